/*
 * Yes and no, with the integer values 1 and 0.
 */
package com.brilatra.brain.common.enums;

public enum YesNo {
	YES(1), NO(0);

	private final int value;

	YesNo(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
