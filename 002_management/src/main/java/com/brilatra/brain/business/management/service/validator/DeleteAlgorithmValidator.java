/*
 * Checks that the id in an algorithm delete request refers to a stored algorithm record, and gives
 * back a not-found message when it does not.
 */
package com.brilatra.brain.business.management.service.validator;

import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.business.management.api.dto.algorithm.DeleteAlgorithmReqDTO;
import com.brilatra.brain.business.management.dal.model.AlgorithmData;
import com.brilatra.brain.common.validate.BaseValidator;
import com.brilatra.brain.common.validate.annotation.Validate;

import org.springframework.stereotype.Component;

@Component
public class DeleteAlgorithmValidator extends BaseValidator {

    @Validate("id")
    public String validateAlgorithm(Long value, DeleteAlgorithmReqDTO context){
        AlgorithmData algorithmData = Platform.sdbRead(AlgorithmData.class, value);
        // A null read and a record whose id is null both count as missing, so an empty object read
        // back for an unknown id still fails.
        if(algorithmData == null || algorithmData.getId() == null){
            return "该算法不存在";
        }
        return null;
    }
}
