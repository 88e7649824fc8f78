/*
 * Soft-deletes an experiment by setting its isDel field to YesNo.YES and updating the row, which
 * stays in the table. The @Validator annotation attaches DeleteExperimentValidator to the method.
 * The read, flag change and update run in one transaction that rolls back on any exception.
 */
package com.brilatra.brain.business.management.service;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.base.rpc.Resp;
import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.business.common.service.base.BaseExecutableService;
import com.brilatra.brain.business.management.api.dto.experiment.DeleteExperimentReqDTO;
import com.brilatra.brain.business.management.dal.model.ExperimentData;
import com.brilatra.brain.business.management.service.validator.DeleteExperimentValidator;
import com.brilatra.brain.common.enums.YesNo;
import com.brilatra.brain.common.validate.annotation.Validator;

import javax.validation.Valid;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * 脑电实验 删除
 */
@Service
public class ExperimentDeleteService extends BaseExecutableService<Req<DeleteExperimentReqDTO>, Resp> {
    @Override
    @Validator(className = DeleteExperimentValidator.class)
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public Resp execute(@Valid Req<DeleteExperimentReqDTO> req) throws Exception {
        ExperimentData data = Platform.sdbRead(ExperimentData.class, req.getData().getId());
        // Only isDel changes; every other column keeps the value just read.
        data.setIsDel(YesNo.YES.getValue());
        // This is the same update call the edit services use, so the deletion is an ordinary row
        // update.
        Platform.sdbUpdate(data);
        return Resp.build();
    }
}
