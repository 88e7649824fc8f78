/*
 * Marks one image piece as deleted inside one transaction by reading it by the request id, setting
 * its delete flag to the YES value and saving it again. The Validator annotation names
 * DeleteImagePieceValidator for the request.
 */
package com.brilatra.brain.business.management.service;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.base.rpc.Resp;
import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.business.common.service.base.BaseExecutableService;
import com.brilatra.brain.business.management.api.dto.imagePiece.DeleteImagePieceReqDTO;
import com.brilatra.brain.business.management.dal.model.ImagePieceData;
import com.brilatra.brain.business.management.service.validator.DeleteImagePieceValidator;
import com.brilatra.brain.common.enums.YesNo;
import com.brilatra.brain.common.validate.annotation.Validator;

import javax.validation.Valid;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ImagePieceDeleteService extends BaseExecutableService<Req<DeleteImagePieceReqDTO>, Resp> {

    /**
     * REQUIRED joins a caller's transaction or starts a new one, and rollbackFor Exception also
     * rolls back on checked exceptions, so the read and the flag write succeed or fail together.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    @Validator(className = DeleteImagePieceValidator.class)
    public Resp execute(@Valid Req<DeleteImagePieceReqDTO> req) throws Exception {
        DeleteImagePieceReqDTO reqDTO = req.getData();

        // soft delete: the record is only flagged as deleted
        ImagePieceData data = Platform.sdbRead(ImagePieceData.class, reqDTO.getId());
        data.setIsDel(YesNo.YES.getValue());
        Platform.sdbUpdate(data);

        return Resp.build();
    }
}
