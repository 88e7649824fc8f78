package com.brilatra.brain.common.utils;

import java.util.HashMap;

/**
 * Extra entries that a document template sees beside "sys", "req" and "data", by name.
 */
public class FreemarkerStaticUtils extends HashMap<String, Object> {

	private static final long serialVersionUID = 1L;
}
