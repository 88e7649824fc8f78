package com.brilatra.brain.business.management.dal.dao;

import com.brilatra.brain.business.common.dal.dao.BaseDao;

/**
 * ExperimentRecordDao
 *
 */
public interface ExperimentRecordDao extends BaseDao {


}
