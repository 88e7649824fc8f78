/*
 * Declares a frame lookup that returns one FrameData for a method string.
 */
package com.brilatra.brain.business.common.dal.dao;

import com.brilatra.brain.business.common.dal.data.FrameData;

/**
 * The frame dao interface.
 */
public interface FrameDao extends BaseDao{

    FrameData selectByMethod(String method);
}
