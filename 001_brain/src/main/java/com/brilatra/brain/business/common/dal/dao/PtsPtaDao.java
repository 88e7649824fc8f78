package com.brilatra.brain.business.common.dal.dao;

import com.brilatra.brain.business.common.dal.data.PtsPtaData;

/**
 * The party and party business mapper interface.
 */
public interface PtsPtaDao {
    /**
     * Unlike the other daos here, this interface does not extend BaseDao.
     */
    PtsPtaData selectByPartyCode(String partyCode);
}
