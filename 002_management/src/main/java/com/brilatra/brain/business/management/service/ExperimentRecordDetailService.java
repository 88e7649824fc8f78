/*
 * Returns one experiment record by id, converted to an ExperimentRecordModel. When no row has that
 * id, it returns a response with code 9005 and the message 查询结果为空 instead of throwing.
 */
package com.brilatra.brain.business.management.service;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.base.rpc.Resp;
import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.business.common.service.base.BaseExecutableService;
import com.brilatra.brain.business.management.api.dto.experimentRecord.QueryExperimentRecordDetailReqDTO;
import com.brilatra.brain.business.management.api.model.ExperimentRecordModel;
import com.brilatra.brain.business.management.dal.model.ExperimentRecordData;
import com.brilatra.brain.common.utils.DeepBeanUtils;

import javax.validation.Valid;

import org.springframework.stereotype.Service;

/**
 * 脑电实验记录 详情 查询
 */
@Service
public class ExperimentRecordDetailService extends BaseExecutableService<Req<QueryExperimentRecordDetailReqDTO>, Resp<ExperimentRecordModel>> {
    @Override
    public Resp<ExperimentRecordModel> execute(@Valid Req<QueryExperimentRecordDetailReqDTO> req) throws Exception {
        // The lookup is by primary key only; the request DTO contributes nothing else.
        ExperimentRecordData data = Platform.sdbRead(ExperimentRecordData.class, req.getData().getId());

        if (data == null) {
            // The not-found response is built with the model class, so its type matches the
            // success response.
            return Resp.build(ExperimentRecordModel.class, "9005", "查询结果为空");
        }
        return Resp.build(DeepBeanUtils.copyAs(data, ExperimentRecordModel.class));
    }
}
