/*
 * Looks up one algorithm by id and returns it copied into an AlgorithmModel, or returns an error
 * response when no row is found. It runs without a transaction annotation.
 */
package com.brilatra.brain.business.management.service;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.base.rpc.Resp;
import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.business.common.service.base.BaseExecutableService;
import com.brilatra.brain.business.management.api.dto.algorithm.QueryAlgorithmDetailReqDTO;
import com.brilatra.brain.business.management.api.model.AlgorithmModel;
import com.brilatra.brain.business.management.dal.model.AlgorithmData;
import com.brilatra.brain.common.utils.DeepBeanUtils;

import javax.validation.Valid;

import org.springframework.stereotype.Service;

/**
 * AlgorithmDetailService
 * 
 */
@Service
public class AlgorithmDetailService extends BaseExecutableService<Req<QueryAlgorithmDetailReqDTO>, Resp<AlgorithmModel>> {

    @Override
    public Resp<AlgorithmModel> execute(@Valid Req<QueryAlgorithmDetailReqDTO> req) throws Exception {

        QueryAlgorithmDetailReqDTO dto = req.getData();
        AlgorithmData data = Platform.sdbRead(AlgorithmData.class, dto.getId());
        // A missing id yields a Resp typed for AlgorithmModel with code 9005 and an empty-result
        // message, instead of throwing.
        if(data == null) {
            return Resp.build(AlgorithmModel.class, "9005", "查询结果为空");
        }

        return Resp.build(DeepBeanUtils.copyAs(data, AlgorithmModel.class));
    }

}
