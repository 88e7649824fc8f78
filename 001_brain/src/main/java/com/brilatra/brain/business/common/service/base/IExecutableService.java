/*
 * Single-operation contract: take input of type T, return a V.
 */
package com.brilatra.brain.business.common.service.base;

public interface IExecutableService<T, V> {

	public V execute(T in) throws Exception;
}
