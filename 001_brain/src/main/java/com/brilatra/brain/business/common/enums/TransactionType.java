/*
 * Gives the business and static transaction types one-letter codes, which getValue returns.
 */
package com.brilatra.brain.business.common.enums;

public enum TransactionType {
	BUSINESS("B"), STATIC("S");

	private final String value;

	TransactionType(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
