package com.brilatra.brain.business.common.dal.dao;

/**
 * The party business dao interface.
 */
public interface PartyBusinessDao extends BaseDao{
}
