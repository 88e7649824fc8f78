/*
 * Creates an experiment-algorithm record by copying the request's DTO into an
 * ExperimentAlgorithmData and inserting it. The work runs in a transaction that joins any existing
 * one and rolls back on checked as well as unchecked exceptions.
 */
package com.brilatra.brain.business.management.service;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.base.rpc.Resp;
import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.business.common.service.base.BaseExecutableService;
import com.brilatra.brain.business.management.api.dto.experimentAlgorithm.CreateExperimentAlgorithmReqDTO;
import com.brilatra.brain.business.management.dal.model.ExperimentAlgorithmData;
import com.brilatra.brain.common.utils.DeepBeanUtils;

import javax.validation.Valid;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * ExperimentAlgorithmCreateService
 * 
 */
@Service
public class ExperimentAlgorithmCreateService extends BaseExecutableService<Req<CreateExperimentAlgorithmReqDTO>, Resp> {

    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public Resp execute(@Valid Req<CreateExperimentAlgorithmReqDTO> req) throws Exception {

        CreateExperimentAlgorithmReqDTO dto = req.getData();
        ExperimentAlgorithmData experimentAlgorithmData = DeepBeanUtils.copyAs(dto, ExperimentAlgorithmData.class);

        // A null copy skips the insert, but the caller still gets a plain success response, so
        // success alone does not prove a row was written.
        if (experimentAlgorithmData != null) {
            Platform.sdbInsert(experimentAlgorithmData);
        }
        return Resp.build();
    }

}
