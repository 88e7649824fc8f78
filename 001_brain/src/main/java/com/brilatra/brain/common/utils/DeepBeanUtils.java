package com.brilatra.brain.common.utils;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;

/**
 * Copies beans by property name, nested values included.
 */
public class DeepBeanUtils {

	/**
	 * A new target holding the source's properties of the same name; null for a null source.
	 */
	public static <T> T copyAs(Object source, Class<T> targetClass) {
		if (source == null) {
			return null;
		}
		return JSON.parseObject(JSON.toJSONString(source), targetClass);
	}

	public static <T> List<T> copyAs(List<?> sources, Class<T> targetClass) {
		if (sources == null) {
			return null;
		}
		List<T> targets = new ArrayList<>(sources.size());
		for (Object source : sources) {
			targets.add(copyAs(source, targetClass));
		}
		return targets;
	}

	/**
	 * Sets every property of the target that the source has, nulls included.
	 */
	public static void copy(Object source, Object target) {
		BeanUtils.copyProperties(source, target);
	}

	/**
	 * The object's non-null fields, its superclasses' included, by field name.
	 */
	public static Map<String, Object> copyObjectToMap(Object object) {
		Map<String, Object> map = new HashMap<>();
		for (Class<?> c = object.getClass(); c != Object.class; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				if (Modifier.isStatic(field.getModifiers())) {
					continue;
				}
				field.setAccessible(true);
				try {
					Object value = field.get(object);
					if (value != null) {
						map.putIfAbsent(field.getName(), value);
					}
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		return map;
	}
}
