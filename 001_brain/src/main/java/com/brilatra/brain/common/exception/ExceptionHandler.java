/*
 * Sorts any exception into one of two answers: a BusinessException keeps its own code, anything
 * else gets code 9999; the response carries the exception's message either way.
 */
package com.brilatra.brain.common.exception;

import com.brilatra.brain.base.rpc.Resp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Logs a failed call and turns it into the Resp the caller gets.
 */
@Component
public class ExceptionHandler {

	private static final Logger logger = LoggerFactory.getLogger(ExceptionHandler.class);

	public <T> Resp<T> handleException(Exception e) {
		Resp<T> resp = new Resp<>();
		if (e instanceof BusinessException) {
			// Logs the message alone, without the stack trace.
			logger.warn("业务异常:{}", e.getMessage());
			resp.setCode(((BusinessException) e).getCode());
		} else {
			logger.error("系统异常", e);
			resp.setCode("9999");
		}
		resp.setMessage(e.getMessage());
		return resp;
	}
}
