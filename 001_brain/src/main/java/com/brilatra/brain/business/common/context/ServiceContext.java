package com.brilatra.brain.business.common.context;

import com.brilatra.brain.business.common.module.SysModule;

/**
 * The one context object; it holds the current call's SysModule for the calling thread.
 */
public class ServiceContext {

	private static final ServiceContext INSTANCE = new ServiceContext();

	private final ThreadLocal<SysModule> sysModule = new ThreadLocal<>();

	private ServiceContext() {
	}

	public static ServiceContext getInstance() {
		return INSTANCE;
	}

	public SysModule getSysModule() {
		return sysModule.get();
	}

	public void setSysModule(SysModule module) {
		if (module == null) {
			sysModule.remove();
		} else {
			sysModule.set(module);
		}
	}
}
