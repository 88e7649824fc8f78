/*
 * Gives each of the five transaction states a one-letter code, which getValue returns instead of
 * the constant's name.
 */
package com.brilatra.brain.business.common.enums;

public enum TransactionStatus {
	WAIT("W"), RELEASE("R"), BACK("B"), UNDO("U"), FINAL("F");

	private final String value;

	TransactionStatus(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
