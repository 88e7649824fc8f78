/*
 * Overwrites the editable fields of an existing experiment within a transaction that rolls back on
 * any exception. The experiment is read by id, ten fields are replaced by the request's values,
 * and the entity is saved with sdbUpdate. Columns not assigned here, such as isDel, keep their
 * stored values.
 */
package com.brilatra.brain.business.management.service;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.base.rpc.Resp;
import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.business.common.service.base.BaseExecutableService;
import com.brilatra.brain.business.management.api.dto.experiment.UpdateExperimentReqDTO;
import com.brilatra.brain.business.management.dal.model.ExperimentData;

import javax.validation.Valid;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * 脑电实验 更新
 */
@Service
public class ExperimentUpdateService extends BaseExecutableService<Req<UpdateExperimentReqDTO>, Resp> {
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public Resp execute(@Valid Req<UpdateExperimentReqDTO> req) throws Exception {
        UpdateExperimentReqDTO reqDTO = req.getData();

        // An id that names no experiment is answered with code 9005.
        ExperimentData experiment = Platform.sdbRead(ExperimentData.class, reqDTO.getId());
        if (experiment == null) {
            return Resp.build(ExperimentData.class, "9005", "查询结果为空");
        }

        // Values are copied without null checks, so a field left empty in the request becomes null
        // in the stored row.
        experiment.setName(reqDTO.getName());
        experiment.setExperimentTime(reqDTO.getExperimentTime());
        experiment.setExperimentPlace(reqDTO.getExperimentPlace());
        experiment.setManagementUserId(reqDTO.getManagementUserId());
        experiment.setExperimentImageId(reqDTO.getExperimentImageId());
        experiment.setPlanStartTime(reqDTO.getPlanStartTime());
        experiment.setPlanEndTime(reqDTO.getPlanEndTime());
        experiment.setStitchImageSrc(reqDTO.getStitchImageSrc());
        experiment.setPreTreatingImageSrc(reqDTO.getPreTreatingImageSrc());
        // Status is taken from the request as given; this method applies no rule to the change
        // from the old status to the new one.
        experiment.setStatus(reqDTO.getStatus());

        // Because rollbackFor is Exception.class, a checked exception from this write also rolls
        // the transaction back.
        Platform.sdbUpdate(experiment);

        return Resp.build();
    }
}
