/*
 * Declares a lookup that returns a list of MenuData for one role id.
 */
package com.brilatra.brain.business.common.dal.dao;

import com.brilatra.brain.business.common.dal.data.MenuData;

import java.util.List;

/**
 * The menu dao interface.
 */
public interface MenuDao extends BaseDao{
    List<MenuData> selectByRoleId(Long roleId);
}
