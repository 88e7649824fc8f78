/*
 * Validates two fields of an image delete request: the id must refer to a stored image record, and
 * the scene type carries an annotation that names the ImageSceneType enum.
 */
package com.brilatra.brain.business.management.service.validator;

import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.business.management.api.dto.image.DeleteImageReqDTO;
import com.brilatra.brain.business.management.api.enums.ImageSceneType;
import com.brilatra.brain.business.management.dal.model.ImageData;
import com.brilatra.brain.common.annotation.Enums;
import com.brilatra.brain.common.validate.BaseValidator;
import com.brilatra.brain.common.validate.annotation.Validate;

import org.springframework.stereotype.Component;

@Component
public class DeleteImageValidator extends BaseValidator {

    @Validate("id")
    public String validateImage(Long value, DeleteImageReqDTO context){
        ImageData imageData = Platform.sdbRead(ImageData.class, value);
        // Either a null read or a record with a null id yields the message; null is returned only
        // for a record that has an id.
        if(imageData == null || imageData.getId() == null){
            return "该图片不存在";
        }
        return null;
    }

    @Validate("sceneType")
    @Enums( value = ImageSceneType.class, message = "无效的场景类型")
    public String validateImageType(int value, DeleteImageReqDTO context){
        return "test";
    }
}
