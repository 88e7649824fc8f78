/*
 * Soft-deletes an experiment record by setting its isDel flag to YesNo.YES and updating the row,
 * so the record stays in the table. DeleteExperimentRecordValidator is attached to the method
 * through the @Validator annotation.
 */
package com.brilatra.brain.business.management.service;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.base.rpc.Resp;
import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.business.common.service.base.BaseExecutableService;
import com.brilatra.brain.business.management.api.dto.experimentRecord.DeleteExperimentRecordReqDTO;
import com.brilatra.brain.business.management.dal.model.ExperimentRecordData;
import com.brilatra.brain.business.management.service.validator.DeleteExperimentRecordValidator;
import com.brilatra.brain.common.enums.YesNo;
import com.brilatra.brain.common.validate.annotation.Validator;

import javax.validation.Valid;

import org.springframework.stereotype.Service;

/**
 * 脑电实验记录 删除
 */
@Service
public class ExperimentRecordDeleteService extends BaseExecutableService<Req<DeleteExperimentRecordReqDTO>, Resp> {
    @Override
    @Validator(className = DeleteExperimentRecordValidator.class)
    public Resp execute(@Valid Req<DeleteExperimentRecordReqDTO> req) throws Exception {
        ExperimentRecordData data = Platform.sdbRead(ExperimentRecordData.class, req.getData().getId());
        // Only the deletion flag changes; all other columns keep the values just read from the
        // store.
        data.setIsDel(YesNo.YES.getValue());
        // The marked entity is written back in full, the same way the update service persists
        // edits.
        Platform.sdbUpdate(data);
        return Resp.build();
    }
}
