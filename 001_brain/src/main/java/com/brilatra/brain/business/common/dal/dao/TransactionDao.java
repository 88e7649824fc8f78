package com.brilatra.brain.business.common.dal.dao;

/**
 * The transaction dao interface.
 */
public interface TransactionDao extends BaseDao{

}
