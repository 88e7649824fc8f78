package com.brilatra.brain.business.management.dal.dao;

import com.brilatra.brain.business.common.dal.dao.BaseDao;

/**
 * ExperimentAlgorithmDao
 *
 */
public interface ExperimentAlgorithmDao extends BaseDao {


}
