/*
 * Algorithm data access, adding a count query that takes its criteria as a Map.
 */
package com.brilatra.brain.business.management.dal.dao;

import com.brilatra.brain.business.common.dal.dao.BaseDao;

import java.util.Map;

public interface AlgorithmDao extends BaseDao {

    int selectCountByDTO(Map dto);

}
