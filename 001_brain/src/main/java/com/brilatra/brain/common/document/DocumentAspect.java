/*
 * Around every method annotated @Document, swaps the current SysModule's register list for the
 * beans of the annotation's classes, runs the method, and puts the earlier list back even when the
 * method throws; a SysModule made here is removed again afterwards.
 */
package com.brilatra.brain.common.document;

import com.brilatra.brain.business.common.context.ServiceContext;
import com.brilatra.brain.business.common.module.SysModule;
import com.brilatra.brain.common.document.annotation.Document;
import com.brilatra.brain.common.utils.SpringUtils;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.stereotype.Component;

/**
 * Reads @Document: while the annotated method runs, the current SysModule lists the named
 * DocumentRegister beans, so that TransactionService.setBizTransaction registers them.
 */
@Aspect
@Component
public class DocumentAspect {

	@Around("@annotation(document)")
	public Object register(ProceedingJoinPoint joinPoint, Document document) throws Throwable {
		ServiceContext context = ServiceContext.getInstance();
		SysModule sysModule = context.getSysModule();
		// Remembers whether this call made the SysModule, so that only this call clears it from
		// the context.
		boolean created = sysModule == null;
		if (created) {
			sysModule = new SysModule();
			context.setSysModule(sysModule);
		}
		// The outer list is kept so that nested @Document calls hand it back on return.
		List<DocumentRegister> previous = sysModule.getDocumentRegisterList();
		List<DocumentRegister> registers = new ArrayList<>();
		for (Class<? extends DocumentRegister> clazz : document.className()) {
			registers.add(SpringUtils.getBean(clazz));
		}
		sysModule.setDocumentRegisterList(registers);
		try {
			return joinPoint.proceed();
		} finally {
			sysModule.setDocumentRegisterList(previous);
			if (created) {
				context.setSysModule(null);
			}
		}
	}
}
