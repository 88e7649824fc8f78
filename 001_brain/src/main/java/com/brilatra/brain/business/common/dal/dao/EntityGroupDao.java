package com.brilatra.brain.business.common.dal.dao;

/**
 * The entity group dao interface.
 */
public interface EntityGroupDao extends BaseDao{
}
