package com.brilatra.brain.business.common.dal.dao;

import java.util.List;
import java.util.Map;

/**
 * The statements every dao has, called by Platform. The parameter map holds "table", "data" (the
 * object), "key" and "keyValue", "columns" (column and value pairs to write), "where" (column and
 * value pairs to match), and for a page "orderBy", "sortType", "offset" and "limit".
 */
public interface BaseDao {

	<T> List<T> select(Map<String, Object> param);

	int count(Map<String, Object> param);

	int insert(Map<String, Object> param);

	int update(Map<String, Object> param);

	int delete(Map<String, Object> param);
}
