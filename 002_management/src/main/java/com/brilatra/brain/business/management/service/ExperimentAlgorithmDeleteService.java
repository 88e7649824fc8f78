/*
 * Soft-deletes an experiment-algorithm row by reading it by id, setting isDel to YES and writing
 * it back, so the row is kept instead of removed. The method carries
 * DeleteExperimentAlgorithmValidator through the Validator annotation. The read and the update
 * share one transaction that rolls back on any exception.
 */
package com.brilatra.brain.business.management.service;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.base.rpc.Resp;
import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.business.common.service.base.BaseExecutableService;
import com.brilatra.brain.business.management.api.dto.experimentAlgorithm.DeleteExperimentAlgorithmReqDTO;
import com.brilatra.brain.business.management.dal.model.ExperimentAlgorithmData;
import com.brilatra.brain.business.management.service.validator.DeleteExperimentAlgorithmValidator;
import com.brilatra.brain.common.enums.YesNo;
import com.brilatra.brain.common.validate.annotation.Validator;

import javax.validation.Valid;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * ExperimentAlgorithmDeleteService
 * 
 */
@Service
public class ExperimentAlgorithmDeleteService extends BaseExecutableService<Req<DeleteExperimentAlgorithmReqDTO>, Resp> {

    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    @Validator(className = DeleteExperimentAlgorithmValidator.class)
    public Resp execute(@Valid Req<DeleteExperimentAlgorithmReqDTO> req) throws Exception {

        DeleteExperimentAlgorithmReqDTO dto = req.getData();
        ExperimentAlgorithmData experimentAlgorithmData = Platform.sdbRead(ExperimentAlgorithmData.class, dto.getId());
        // Only the flag changes; the other fields are written back with the values just read.
        experimentAlgorithmData.setIsDel(YesNo.YES.getValue());
        Platform.sdbUpdate(experimentAlgorithmData);
        // Success carries no payload, so the caller receives no copy of the updated row.
        return Resp.build();
    }

}
