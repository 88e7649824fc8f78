package com.brilatra.brain.business.common.dal.dao;

/**
 * The frame sign require dao interface.
 */
public interface FrameSignRequireDao extends BaseDao{

}
