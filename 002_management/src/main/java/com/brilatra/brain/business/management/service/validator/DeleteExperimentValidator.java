/*
 * Checks that the id in an experiment delete request refers to a stored experiment record, and
 * returns a not-found message when it does not.
 */
package com.brilatra.brain.business.management.service.validator;

import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.business.management.api.dto.experiment.DeleteExperimentReqDTO;
import com.brilatra.brain.business.management.dal.model.ExperimentData;
import com.brilatra.brain.common.validate.BaseValidator;
import com.brilatra.brain.common.validate.annotation.Validate;

import org.springframework.stereotype.Component;

@Component
public class DeleteExperimentValidator extends BaseValidator {
    @Validate("id")
    public String validateExperiment(Long value, DeleteExperimentReqDTO context){
        ExperimentData experimentData = Platform.sdbRead(ExperimentData.class, value);
        // Both checks are needed, since the read may give back null or an object without an id;
        // either case produces the message, and only a record with an id yields null.
        if(experimentData == null || experimentData.getId() == null){
            return "该实验不存在";
        }
        return null;
    }
}
