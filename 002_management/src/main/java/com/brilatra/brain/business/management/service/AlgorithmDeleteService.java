/*
 * Soft-deletes an algorithm. The row is read by id, its isDel flag is set to YES, and the row is
 * written back, so the record stays in storage. Read and update run in one transaction that rolls
 * back on any exception. DeleteAlgorithmValidator is attached to execute through the Validator
 * annotation.
 */
package com.brilatra.brain.business.management.service;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.base.rpc.Resp;
import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.business.common.service.base.BaseExecutableService;
import com.brilatra.brain.business.management.api.dto.algorithm.DeleteAlgorithmReqDTO;
import com.brilatra.brain.business.management.dal.model.AlgorithmData;
import com.brilatra.brain.business.management.service.validator.DeleteAlgorithmValidator;
import com.brilatra.brain.common.enums.YesNo;
import com.brilatra.brain.common.validate.annotation.Validator;

import javax.validation.Valid;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * AlgorithmDeleteService
 * 
 */
@Service
public class AlgorithmDeleteService extends BaseExecutableService<Req<DeleteAlgorithmReqDTO>, Resp> {

    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    @Validator(className = DeleteAlgorithmValidator.class)
    public Resp execute(@Valid Req<DeleteAlgorithmReqDTO> req) throws Exception {

        DeleteAlgorithmReqDTO dto = req.getData();
        AlgorithmData data = Platform.sdbRead(AlgorithmData.class, dto.getId());
        // Only the flag changes; every other field is written back with the value just read.
        data.setIsDel(YesNo.YES.getValue());
        Platform.sdbUpdate(data);

        // Success carries no payload, so the caller receives no copy of the updated row.
        return Resp.build();
    }

}
