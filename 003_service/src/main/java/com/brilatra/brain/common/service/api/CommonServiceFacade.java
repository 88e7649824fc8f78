package com.brilatra.brain.common.service.api;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.base.rpc.Resp;
import com.brilatra.brain.common.service.api.dto.GetReferenceReqDTO;
import com.brilatra.brain.common.service.api.dto.GetReferenceRespDTO;

/**
 * Shared services.
 */
public interface CommonServiceFacade {

    /** A new reference number of the requested type. */
    Resp<GetReferenceRespDTO> getReference(Req<GetReferenceReqDTO> req);
}
