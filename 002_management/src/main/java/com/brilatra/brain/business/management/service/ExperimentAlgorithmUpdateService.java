/*
 * Overwrites the editable fields of an existing experiment-algorithm row inside one transaction.
 * The row is read by id, each field assigned below takes the request's value, and the entity is
 * written back. Fields not assigned here keep their stored values. Any exception rolls the
 * transaction back.
 */
package com.brilatra.brain.business.management.service;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.base.rpc.Resp;
import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.business.common.service.base.BaseExecutableService;
import com.brilatra.brain.business.management.api.dto.experimentAlgorithm.UpdateExperimentAlgorithmReqDTO;
import com.brilatra.brain.business.management.dal.model.ExperimentAlgorithmData;

import javax.validation.Valid;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * 脑电实验算法 更新
 */
@Service
public class ExperimentAlgorithmUpdateService extends BaseExecutableService<Req<UpdateExperimentAlgorithmReqDTO>, Resp> {
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public Resp execute(@Valid Req<UpdateExperimentAlgorithmReqDTO> req) throws Exception {
        UpdateExperimentAlgorithmReqDTO reqDTO = req.getData();

        // An id that names no row is answered with code 9005.
        ExperimentAlgorithmData data = Platform.sdbRead(ExperimentAlgorithmData.class, reqDTO.getId());
        if (data == null) {
            return Resp.build(ExperimentAlgorithmData.class, "9005", "查询结果为空");
        }

        // Each value is copied as given with no null check, so a field the caller leaves out
        // reaches its setter as null.
        data.setArguments(reqDTO.getArguments());
        data.setName(reqDTO.getName());
        data.setExperimentId(reqDTO.getExperimentId());
        data.setAlgorithmId(reqDTO.getAlgorithmId());
        data.setAlgorithmNameEn(reqDTO.getAlgorithmNameEn());
        data.setAlgorithmNameCn(reqDTO.getAlgorithmNameCn());
        data.setRemark(reqDTO.getRemark());

        // Because rollbackFor is Exception.class, a checked exception thrown by this write also
        // undoes the transaction.
        Platform.sdbUpdate(data);
        return Resp.build();
    }
}
