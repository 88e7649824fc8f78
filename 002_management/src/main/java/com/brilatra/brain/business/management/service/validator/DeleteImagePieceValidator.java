/*
 * Checks that the id in a delete request for a stitched image piece refers to a stored image piece
 * record, and returns a not-found message otherwise.
 */
package com.brilatra.brain.business.management.service.validator;

import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.business.management.api.dto.imagePiece.DeleteImagePieceReqDTO;
import com.brilatra.brain.business.management.dal.model.ImagePieceData;
import com.brilatra.brain.common.validate.BaseValidator;
import com.brilatra.brain.common.validate.annotation.Validate;

import org.springframework.stereotype.Component;

@Component
public class DeleteImagePieceValidator extends BaseValidator {
    @Validate("id")
    public String validateImagePiece(Long value, DeleteImagePieceReqDTO context){
        ImagePieceData imagePieceData = Platform.sdbRead(ImagePieceData.class, value);
        // A missing object and an object whose id is null fail alike, so the message is returned
        // unless the read produced a record carrying an id.
        if(imagePieceData == null || imagePieceData.getId() == null){
            return "该拼接图片不存在";
        }
        return null;
    }
}
