package com.brilatra.brain.business.common.dal.dao;

/**
 * The attachment dao interface.
 */
public interface AttachmentDao extends BaseDao {

}
