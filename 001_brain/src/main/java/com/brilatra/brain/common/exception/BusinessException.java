package com.brilatra.brain.common.exception;

/**
 * A refusal by a business rule, with the code and message the caller is answered with.
 */
public class BusinessException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private final String code;

	public BusinessException(String code, String message) {
		super(message);
		this.code = code;
	}

	public String getCode() {
		return code;
	}
}
