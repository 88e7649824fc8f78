/*
 * Declares a sequence lookup that returns one SequenceData for a name.
 */
package com.brilatra.brain.business.common.dal.dao;

import com.brilatra.brain.business.common.dal.data.SequenceData;

/**
 * The sequence dao interface.
 */
public interface SequenceDao extends BaseDao{
    SequenceData selectByName(String name);
}
