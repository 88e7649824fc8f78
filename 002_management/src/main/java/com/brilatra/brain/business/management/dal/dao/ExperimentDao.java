package com.brilatra.brain.business.management.dal.dao;

import com.brilatra.brain.business.common.dal.dao.BaseDao;

/**
 * ExperimentDao
 *
 */
public interface ExperimentDao extends BaseDao {


}
