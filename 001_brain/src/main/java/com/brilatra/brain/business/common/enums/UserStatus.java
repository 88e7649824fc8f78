package com.brilatra.brain.business.common.enums;

/**
 * A user's state as kept in is_del: a frozen user is not seen by any read.
 */
public enum UserStatus {
	NORMAL(0), FROZEN(1);

	private final int value;

	UserStatus(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
