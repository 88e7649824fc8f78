/*
 * Checks that the id in a delete request for an experiment record refers to a stored experiment
 * record, and returns a not-found message when it is absent.
 */
package com.brilatra.brain.business.management.service.validator;

import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.business.management.api.dto.experimentRecord.DeleteExperimentRecordReqDTO;
import com.brilatra.brain.business.management.dal.model.ExperimentRecordData;
import com.brilatra.brain.common.validate.BaseValidator;
import com.brilatra.brain.common.validate.annotation.Validate;

import org.springframework.stereotype.Component;

@Component
public class DeleteExperimentRecordValidator extends BaseValidator {
    @Validate("id")
    public String validateExperimentRecord(Long value, DeleteExperimentRecordReqDTO context){
        ExperimentRecordData experimentRecordData = Platform.sdbRead(ExperimentRecordData.class, value);
        // An empty object with a null id is treated the same as no object at all, so null is
        // returned only for a record that actually carries an id.
        if(experimentRecordData == null || experimentRecordData.getId() == null){
            return "该实验记录不存在";
        }
        return null;
    }
}
