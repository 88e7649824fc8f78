/*
 * Contract for registering a document for one BaseData object, given its module and request.
 */
package com.brilatra.brain.common.document;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.business.common.dal.data.BaseData;
import com.brilatra.brain.business.common.module.SysModule;

public interface DocumentRegister
{
	<T extends BaseData>void register(SysModule sysModule, Req req, T objectData) throws Exception;
}
