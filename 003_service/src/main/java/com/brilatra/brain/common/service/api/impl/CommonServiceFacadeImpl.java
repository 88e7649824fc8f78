/*
 * Exposes reference lookup behind CommonServiceFacade by delegating each getReference request to
 * ReferenceGetService and returning its Resp unchanged. Any exception, from fetching the service
 * through SpringUtils or from running it, is converted into a Resp by ExceptionHandler, so callers
 * get a response object instead of a thrown error.
 */
package com.brilatra.brain.common.service.api.impl;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.base.rpc.Resp;
import com.brilatra.brain.common.exception.ExceptionHandler;
import com.brilatra.brain.common.service.api.CommonServiceFacade;
import com.brilatra.brain.common.service.api.dto.GetReferenceReqDTO;
import com.brilatra.brain.common.service.api.dto.GetReferenceRespDTO;
import com.brilatra.brain.common.service.reference.ReferenceGetService;
import com.brilatra.brain.common.utils.SpringUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CommonServiceFacadeImpl implements CommonServiceFacade {

    @Autowired
    private ExceptionHandler exceptionHandler;

    @Override
    public Resp<GetReferenceRespDTO> getReference(Req<GetReferenceReqDTO> req) {
        try{
            ReferenceGetService referenceGetService = SpringUtils.getBean(ReferenceGetService.class);
            return referenceGetService.execute(req);
        } catch (Exception e){
            return exceptionHandler.handleException(e);
        }
    }
}
