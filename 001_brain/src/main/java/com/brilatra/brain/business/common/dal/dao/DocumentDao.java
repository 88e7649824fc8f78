package com.brilatra.brain.business.common.dal.dao;

/**
 * The document dao interface.
 */
public interface DocumentDao extends BaseDao{

}
