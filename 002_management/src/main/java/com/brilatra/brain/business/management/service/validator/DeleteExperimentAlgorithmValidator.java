/*
 * Checks that the id in a delete request for an experiment-algorithm pairing refers to a stored
 * pairing record, and returns a not-found message otherwise.
 */
package com.brilatra.brain.business.management.service.validator;

import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.business.management.api.dto.experimentAlgorithm.DeleteExperimentAlgorithmReqDTO;
import com.brilatra.brain.business.management.dal.model.ExperimentAlgorithmData;
import com.brilatra.brain.common.validate.BaseValidator;
import com.brilatra.brain.common.validate.annotation.Validate;

import org.springframework.stereotype.Component;

@Component
public class DeleteExperimentAlgorithmValidator extends BaseValidator {
    @Validate("id")
    public String validateExperimentAlgorithm(Long value, DeleteExperimentAlgorithmReqDTO context){
        ExperimentAlgorithmData experimentAlgorithmData = Platform.sdbRead(ExperimentAlgorithmData.class,value);
        // The record counts as present only when the read returns an object and that object has a
        // non-null id; any other outcome yields the message instead of null.
        if(experimentAlgorithmData == null || experimentAlgorithmData.getId()==null){
            return "该实验-算法对不存在";
        }
        return null;
    }
}
