/*
 * Declares a role lookup that returns one RoleData for a login name.
 */
package com.brilatra.brain.business.common.dal.dao;

import com.brilatra.brain.business.common.dal.data.RoleData;

/**
 * The role dao interface.
 */
public interface RoleDao extends BaseDao{
    RoleData selectByLoginName(String loginName);
}
