/*
 * Common base for services: a logger named after the concrete subclass, the shared ServiceContext,
 * and a helper that stamps the current branch code into parameter maps.
 */
package com.brilatra.brain.business.common.service.base;

import com.brilatra.brain.business.common.context.ServiceContext;
import com.brilatra.brain.business.common.module.SysModule;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseService {

	protected Logger logger = null;

	protected ServiceContext context = ServiceContext.getInstance();

	public BaseService() {
		logger = LoggerFactory.getLogger(getClass());
	}

	public ServiceContext getContext() {
		return this.context;
	}

	/**
	 * Writes into the given map itself; a null map yields a new HashMap.
	 */
	public Map setBranch(Map<?, ?> paramMap) {
		Map map = paramMap;
		if (map == null) {
			map = new HashMap();
		}
		
		SysModule sysModule = context.getSysModule();
		if (null != sysModule && null != sysModule.getBranchData()) {
			map.put("branchCode", sysModule.getBranchData().getBranchCode());
		}
		return map;
	}

}
