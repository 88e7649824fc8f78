package com.brilatra.brain.business.common.dal.dao;

/**
 * The party dao interface.
 */
public interface PartyDao extends BaseDao{
}
