package com.brilatra.brain.business.common.dal.dao;

/**
 * The user role dao interface.
 */
public interface UserRoleDao extends BaseDao{

}
