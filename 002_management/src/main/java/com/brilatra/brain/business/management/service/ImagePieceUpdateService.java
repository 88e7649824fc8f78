/*
 * Updates one existing image piece inside one transaction: it reads the record by the request id,
 * overwrites a fixed set of fields with the request values and saves it.
 */
package com.brilatra.brain.business.management.service;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.base.rpc.Resp;
import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.business.common.service.base.BaseExecutableService;
import com.brilatra.brain.business.management.api.dto.imagePiece.UpdateImagePieceReqDTO;
import com.brilatra.brain.business.management.dal.model.ImagePieceData;

import javax.validation.Valid;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ImagePieceUpdateService extends BaseExecutableService<Req<UpdateImagePieceReqDTO>, Resp> {

    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public Resp execute(@Valid Req<UpdateImagePieceReqDTO> req) throws Exception {
        UpdateImagePieceReqDTO reqDTO = req.getData();
        ImagePieceData data = Platform.sdbRead(ImagePieceData.class, reqDTO.getId());
        // A missing record ends the call with code 9005 and an empty-result message before any
        // field is touched or saved.
        if (data == null) {
            return Resp.build(ImagePieceData.class, "9005", "查询结果为空");
        }
        // Only name, image id, patch number, position and group are taken from the request, each
        // as given; every other stored field keeps the value just read.
        data.setName(reqDTO.getName());
        data.setImageId(reqDTO.getImageId());
        data.setImagePatchNum(reqDTO.getImagePatchNum());
        data.setImagePosition(reqDTO.getImagePosition());
        data.setImageGroup(reqDTO.getImageGroup());
        Platform.sdbUpdate(data);
        return Resp.build();
    }
}
