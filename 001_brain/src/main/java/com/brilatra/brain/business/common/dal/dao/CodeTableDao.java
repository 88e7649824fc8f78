package com.brilatra.brain.business.common.dal.dao;

/**
 * The code table dao interface.
 */
public interface CodeTableDao extends BaseDao{

}
