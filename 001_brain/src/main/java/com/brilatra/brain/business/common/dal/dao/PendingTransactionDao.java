package com.brilatra.brain.business.common.dal.dao;

/**
 * The pending transaction dao interface.
 */
public interface PendingTransactionDao extends BaseDao{

}
