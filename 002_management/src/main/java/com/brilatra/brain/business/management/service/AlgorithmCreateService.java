/*
 * Creates an algorithm record by copying the request's data DTO into an AlgorithmData and
 * inserting it, inside a transaction that rolls back on any exception.
 */
package com.brilatra.brain.business.management.service;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.base.rpc.Resp;
import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.business.common.service.base.BaseExecutableService;
import com.brilatra.brain.business.management.api.dto.algorithm.CreateAlgorithmReqDTO;
import com.brilatra.brain.business.management.dal.model.AlgorithmData;
import com.brilatra.brain.common.utils.DeepBeanUtils;

import javax.validation.Valid;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * AlgorithmCreateService
 * 
 */
@Service
public class AlgorithmCreateService extends BaseExecutableService<Req<CreateAlgorithmReqDTO>, Resp> {

    /**
     * REQUIRED joins a caller's transaction if one exists; rollbackFor extends rollback to checked
     * exceptions, which Spring otherwise commits.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public Resp execute(@Valid Req<CreateAlgorithmReqDTO> req) throws Exception {
        CreateAlgorithmReqDTO dto = req.getData();
        AlgorithmData algorithmData = DeepBeanUtils.copyAs(dto, AlgorithmData.class);

        // If the copy yields null, nothing is inserted, yet the method still returns a plain
        // success response.
        if (algorithmData != null) {
            Platform.sdbInsert(algorithmData);
        }
        return Resp.build();
    }

}
