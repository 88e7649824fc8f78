package com.brilatra.brain.business.common.dal.dao;

/**
 * The entity dao interface.
 */
public interface EntityDao extends BaseDao{
}
