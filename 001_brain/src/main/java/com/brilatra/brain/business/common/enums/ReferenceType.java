/*
 * Gives each reference kind a two-letter code, which getValue returns instead of the constant's
 * name.
 */
package com.brilatra.brain.business.common.enums;

public enum ReferenceType {
	TRANSACTION("TR"), PENDING("PT");

	private final String value;

	ReferenceType(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
