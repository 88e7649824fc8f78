/*
 * Creates an experiment by copying the create DTO wholesale onto a new ExperimentData and
 * inserting it, in a transaction that rolls back on any exception. No field is set by hand, so the
 * stored row holds only what DeepBeanUtils.copyAs carries over from the DTO.
 */
package com.brilatra.brain.business.management.service;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.base.rpc.Resp;
import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.business.common.service.base.BaseExecutableService;
import com.brilatra.brain.business.management.api.dto.experiment.CreateExperimentReqDTO;
import com.brilatra.brain.business.management.dal.model.ExperimentData;
import com.brilatra.brain.common.utils.DeepBeanUtils;

import javax.validation.Valid;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * 脑电实验 新建
 */
@Service
public class ExperimentCreateService extends BaseExecutableService<Req<CreateExperimentReqDTO>, Resp> {
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public Resp execute(@Valid Req<CreateExperimentReqDTO> req) throws Exception {
        CreateExperimentReqDTO reqDTO = req.getData();
        ExperimentData experiment = DeepBeanUtils.copyAs(reqDTO, ExperimentData.class);
        // If copyAs yields null, nothing is inserted, yet the method still returns a plain success
        // response.
        if (experiment != null) {
            Platform.sdbInsert(experiment);
        }
        return Resp.build();
    }
}
