/*
 * Declares a branch lookup that returns one BranchData for a party code.
 */
package com.brilatra.brain.business.common.dal.dao;

import com.brilatra.brain.business.common.dal.data.BranchData;

/**
 * The branch dao interface.
 */
public interface BranchDao extends BaseDao{
    BranchData selectByPartyCode(String partyCode);
}
