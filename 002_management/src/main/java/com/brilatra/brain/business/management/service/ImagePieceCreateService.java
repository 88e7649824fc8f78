/*
 * Creates one image piece record inside a transaction by converting the request data into an
 * ImagePieceData and inserting it, then returns a plain success response.
 */
package com.brilatra.brain.business.management.service;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.base.rpc.Resp;
import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.business.common.service.base.BaseExecutableService;
import com.brilatra.brain.business.management.api.dto.imagePiece.CreateImagePieceReqDTO;
import com.brilatra.brain.business.management.dal.model.ImagePieceData;
import com.brilatra.brain.common.utils.DeepBeanUtils;

import javax.validation.Valid;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ImagePieceCreateService extends BaseExecutableService<Req<CreateImagePieceReqDTO>, Resp> {

    /**
     * rollbackFor Exception rolls back on checked exceptions as well, so a failing insert leaves
     * nothing behind.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public Resp execute(@Valid Req<CreateImagePieceReqDTO> req) throws Exception {
        CreateImagePieceReqDTO reqDTO = req.getData();

        ImagePieceData imagePieceData = DeepBeanUtils.copyAs(reqDTO, ImagePieceData.class);
        // When the conversion yields null, nothing is inserted and the same empty success response
        // is still returned.
        if (imagePieceData != null) {
            Platform.sdbInsert(imagePieceData);
        }
        return Resp.build();
    }
}
