/*
 * Inserts a new experiment record built by copying the create DTO onto an ExperimentRecordData.
 * When the copy yields null, nothing is inserted, and a plain success response is returned in
 * either case.
 */
package com.brilatra.brain.business.management.service;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.base.rpc.Resp;
import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.business.common.service.base.BaseExecutableService;
import com.brilatra.brain.business.management.api.dto.experimentRecord.CreateExperimentRecordReqDTO;
import com.brilatra.brain.business.management.dal.model.ExperimentRecordData;
import com.brilatra.brain.common.utils.DeepBeanUtils;

import javax.validation.Valid;

import org.springframework.stereotype.Service;

/**
 * 脑电实验记录 新建
 */
@Service
public class ExperimentRecordCreateService extends BaseExecutableService<Req<CreateExperimentRecordReqDTO>, Resp> {

    @Override
    public Resp execute(@Valid Req<CreateExperimentRecordReqDTO> req) throws Exception {
        CreateExperimentRecordReqDTO reqDTO = req.getData();
        ExperimentRecordData experimentRecord = DeepBeanUtils.copyAs(reqDTO, ExperimentRecordData.class);
        // The null guard decides whether any row is written; the response does not reveal which
        // path was taken.
        if (experimentRecord != null) {
            Platform.sdbInsert(experimentRecord);
        }
        return Resp.build();
    }
}
