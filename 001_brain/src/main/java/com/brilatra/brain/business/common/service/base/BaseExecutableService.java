/*
 * Abstract base joining BaseService's logger and context with execute.
 */
package com.brilatra.brain.business.common.service.base;

public abstract class BaseExecutableService<T, V> extends BaseService implements IExecutableService<T, V> {
}
