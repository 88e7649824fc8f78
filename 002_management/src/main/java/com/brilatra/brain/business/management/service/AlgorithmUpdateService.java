/*
 * Updates an algorithm's editable fields in one transaction that rolls back on any exception. The
 * row is read by id, five fields are overwritten from the DTO, and the row is written back.
 */
package com.brilatra.brain.business.management.service;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.base.rpc.Resp;
import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.business.common.service.base.BaseExecutableService;
import com.brilatra.brain.business.management.api.dto.algorithm.UpdateAlgorithmReqDTO;
import com.brilatra.brain.business.management.dal.model.AlgorithmData;

import javax.validation.Valid;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * AlgorithmUpdateService
 * 
 */
@Service
public class AlgorithmUpdateService extends BaseExecutableService<Req<UpdateAlgorithmReqDTO>, Resp> {

    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public Resp execute(@Valid Req<UpdateAlgorithmReqDTO> req) throws Exception {

        UpdateAlgorithmReqDTO dto = req.getData();
        AlgorithmData data = Platform.sdbRead(AlgorithmData.class, dto.getId());
        // A missing row returns code 9005 with an empty-result message, and nothing is written.
        if (data == null) {
            return Resp.build(AlgorithmData.class, "9005", "查询结果为空");
        }

        // Each of these five fields is overwritten even when the DTO value is null, so a request
        // that omits one clears it; all other fields keep their stored values.
        data.setArguments(dto.getArguments());
        data.setName(dto.getName());
        data.setNameCn(dto.getNameCn());
        data.setNameEn(dto.getNameEn());
        data.setRemark(dto.getRemark());

        Platform.sdbUpdate(data);

        return Resp.build();
    }

}
