/*
 * Generates a reference number for the reference type named in the request by delegating to the
 * injected SequenceService. The result is wrapped in a GetReferenceRespDTO.
 */
package com.brilatra.brain.common.service.reference;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.base.rpc.Resp;
import com.brilatra.brain.business.common.service.SequenceService;
import com.brilatra.brain.business.common.service.base.BaseExecutableService;
import com.brilatra.brain.common.service.api.dto.GetReferenceReqDTO;
import com.brilatra.brain.common.service.api.dto.GetReferenceRespDTO;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @description 按类型生成参考号接口
 *
 */
@Service
public class ReferenceGetService extends BaseExecutableService<Req<GetReferenceReqDTO>, Resp<GetReferenceRespDTO>> {
    @Autowired
    private SequenceService sequenceService;
    
    @Override
    public Resp<GetReferenceRespDTO> execute(@Valid Req<GetReferenceReqDTO> req) throws Exception {
        // No local checks or transaction apply here; the type goes straight to getReference and
        // its result is returned unchanged.
        return Resp.build(new GetReferenceRespDTO(sequenceService.getReference(req.getData().getReferenceType())));
    }
}
