/*
 * Updates one existing image inside one transaction by reading it by the request id, copying a
 * fixed set of fields from the request onto it and saving the result.
 */
package com.brilatra.brain.business.management.service;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.base.rpc.Resp;
import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.business.common.service.base.BaseExecutableService;
import com.brilatra.brain.business.management.api.dto.image.UpdateImageReqDTO;
import com.brilatra.brain.business.management.dal.model.ImageData;

import javax.validation.Valid;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ImageUpdateService extends BaseExecutableService<Req<UpdateImageReqDTO>, Resp> {

    /**
     * Checked exceptions roll back too, because of rollbackFor Exception.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public Resp execute(@Valid Req<UpdateImageReqDTO> req) throws Exception {
        UpdateImageReqDTO reqDTO = req.getData();
        ImageData data = Platform.sdbRead(ImageData.class, reqDTO.getId());
        // If nothing is stored under the id, the call returns code 9005 with an empty-result
        // message and saves nothing.
        if (data == null) {
            return Resp.build(ImageData.class, "9005", "查询结果为空");
        }
        // The eleven fields set below come from the request as given, including both image sizes
        // and both scene coordinates; fields outside this list keep their stored values.
        data.setName(reqDTO.getName());
        data.setImageSizeX(reqDTO.getImageSizeX());
        data.setImageSizeY(reqDTO.getImageSizeY());
        data.setGetTime(reqDTO.getGetTime());
        data.setImageType(reqDTO.getImageType());
        data.setDeviceName(reqDTO.getDeviceName());
        data.setSceneLocationLatitude(reqDTO.getSceneLocationLatitude());
        data.setSceneLocationLongitude(reqDTO.getSceneLocationLongitude());
        data.setSceneType(reqDTO.getSceneType());
        data.setManagementUserCode(reqDTO.getManagementUserCode());
        data.setImageInfo(reqDTO.getImageInfo());
        Platform.sdbUpdate(data);
        return Resp.build();
    }
}
