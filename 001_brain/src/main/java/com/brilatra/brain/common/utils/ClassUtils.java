package com.brilatra.brain.common.utils;

import java.util.Date;

public class ClassUtils {

	/**
	 * True for the values that are stored as one column: primitives and their wrappers, strings,
	 * numbers, dates and enums.
	 */
	public static boolean isPrimitive(Class<?> clazz) {
		return clazz.isPrimitive() || org.apache.commons.lang3.ClassUtils.isPrimitiveWrapper(clazz)
				|| CharSequence.class.isAssignableFrom(clazz) || Number.class.isAssignableFrom(clazz)
				|| Date.class.isAssignableFrom(clazz) || clazz.isEnum();
	}
}
