/*
 * Maps the one document type to its one-letter code, which getValue returns.
 */
package com.brilatra.brain.business.common.enums;

public enum DocumentType {
	DOCUMENT("D");

	private final String value;

	DocumentType(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
