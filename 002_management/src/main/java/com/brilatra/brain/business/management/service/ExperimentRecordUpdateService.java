/*
 * Edits an existing experiment record. The record is looked up by id, sixteen of its fields are
 * replaced by the request's values, and the entity is written back with sdbUpdate. Fields not
 * assigned here, such as isDel, keep the values read from the store. Unlike the experiment and
 * algorithm updates, this method carries no @Transactional annotation.
 */
package com.brilatra.brain.business.management.service;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.base.rpc.Resp;
import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.business.common.service.base.BaseExecutableService;
import com.brilatra.brain.business.management.api.dto.experimentRecord.UpdateExperimentRecordReqDTO;
import com.brilatra.brain.business.management.dal.model.ExperimentRecordData;

import javax.validation.Valid;

import org.springframework.stereotype.Service;

/**
 * 脑电实验纪录 更新
 */
@Service
public class ExperimentRecordUpdateService extends BaseExecutableService<Req<UpdateExperimentRecordReqDTO>, Resp> {
    /**
     * Loads the record by id and rewrites its descriptive fields from the request. An id that
     * names no row is answered with code 9005.
     */
    @Override
    public Resp execute(@Valid Req<UpdateExperimentRecordReqDTO> req) throws Exception {
        UpdateExperimentRecordReqDTO reqDTO = req.getData();

        ExperimentRecordData data = Platform.sdbRead(ExperimentRecordData.class, reqDTO.getId());
        if (data == null) {
            // The error response is typed with ExperimentRecordData.class, the data-layer class,
            // rather than an API model.
            return Resp.build(ExperimentRecordData.class, "9005", "查询结果为空");
        }
        // Each setter receives the request value as given, with no null check, so an omitted field
        // overwrites the stored value with null.
        data.setName(reqDTO.getName());
        data.setExperimentCode(reqDTO.getExperimentCode());
        data.setSubjectUserId(reqDTO.getSubjectUserId());
        data.setSubjectUserName(reqDTO.getSubjectUserName());
        // Start time, end time and period are copied independently; nothing here derives the
        // period from the two times or checks their order.
        data.setExperimentStartTime(reqDTO.getExperimentStartTime());
        data.setExperimentEndTime(reqDTO.getExperimentEndTime());
        data.setExperimentPeriod(reqDTO.getExperimentPeriod());
        data.setExperimentPlace(reqDTO.getExperimentPlace());
        data.setExperimentType(reqDTO.getExperimentType());
        // hz and sampleRate are two separate fields, each copied from its own request property.
        data.setHz(reqDTO.getHz());
        data.setSampleRate(reqDTO.getSampleRate());
        data.setExperimentImpedance(reqDTO.getExperimentImpedance());
        data.setReferenceElectrode(reqDTO.getReferenceElectrode());
        data.setDeviceNumber(reqDTO.getDeviceNumber());
        data.setTemperature(reqDTO.getTemperature());
        data.setBrainWave(reqDTO.getBrainWave());

        // The whole modified entity is written back, including the fields this method did not
        // touch.
        Platform.sdbUpdate(data);
        return Resp.build();
    }
}
