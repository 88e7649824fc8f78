package com.brilatra.brain.business.common.dal.dao;

/**
 * The user dao interface.
 */
public interface UserDao extends BaseDao{

}
