package com.brilatra.brain.business.common.dal.dao;

/**
 * The transaction sign dao interface.
 */
public interface TransactionSignDao extends BaseDao{

}
