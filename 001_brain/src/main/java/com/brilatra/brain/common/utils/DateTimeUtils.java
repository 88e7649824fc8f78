/*
 * The current year in the default time zone, and the current moment.
 */
package com.brilatra.brain.common.utils;

import java.time.Year;
import java.util.Date;

public class DateTimeUtils {

	public static int year() {
		return Year.now().getValue();
	}

	public static Date now() {
		return new Date();
	}
}
