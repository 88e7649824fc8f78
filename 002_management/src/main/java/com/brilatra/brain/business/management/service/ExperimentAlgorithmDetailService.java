/*
 * Looks up one experiment-algorithm row by the id in the request and returns it as an
 * ExperimentAlgorithmModel. A missing row does not raise an exception. It produces a response with
 * code 9005 and the message 查询结果为空, so callers must check the code rather than expect an
 * exception.
 */
package com.brilatra.brain.business.management.service;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.base.rpc.Resp;
import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.business.common.service.base.BaseExecutableService;
import com.brilatra.brain.business.management.api.dto.experimentAlgorithm.QueryExperimentAlgorithmDetailReqDTO;
import com.brilatra.brain.business.management.api.model.ExperimentAlgorithmModel;
import com.brilatra.brain.business.management.dal.model.ExperimentAlgorithmData;
import com.brilatra.brain.common.utils.DeepBeanUtils;

import javax.validation.Valid;

import org.springframework.stereotype.Service;

/**
 * 脑电实验算法详情 查询
 */
@Service
public class ExperimentAlgorithmDetailService extends BaseExecutableService<Req<QueryExperimentAlgorithmDetailReqDTO>, Resp<ExperimentAlgorithmModel>> {
    @Override
    public Resp<ExperimentAlgorithmModel> execute(@Valid Req<QueryExperimentAlgorithmDetailReqDTO> req) throws Exception {
        // Only the id from the request DTO takes part in the lookup; its other fields are ignored
        // here.
        ExperimentAlgorithmData data = Platform.sdbRead(ExperimentAlgorithmData.class, req.getData().getId());

        if (data == null) {
            return Resp.build(ExperimentAlgorithmModel.class, "9005", "查询结果为空");
        }
        // The stored row is turned into a new ExperimentAlgorithmModel by DeepBeanUtils.copyAs
        // before wrapping, so the response carries the API model type rather than the data-layer
        // class.
        return Resp.build(DeepBeanUtils.copyAs(data, ExperimentAlgorithmModel.class));
    }
}
