/*
 * Creates an image row by copying the create DTO onto a new ImageData and inserting it, inside a
 * transaction that rolls back on any exception. If the copy yields null, nothing is inserted, but
 * a plain success response is still returned.
 */
package com.brilatra.brain.business.management.service;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.base.rpc.Resp;
import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.business.common.service.base.BaseExecutableService;
import com.brilatra.brain.business.management.api.dto.image.CreateImageReqDTO;
import com.brilatra.brain.business.management.dal.model.ImageData;
import com.brilatra.brain.common.utils.DeepBeanUtils;

import javax.validation.Valid;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * 图片 新建
 */
@Service
public class ImageCreateService extends BaseExecutableService<Req<CreateImageReqDTO>, Resp> {
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public Resp execute(@Valid Req<CreateImageReqDTO> req) throws Exception {
        CreateImageReqDTO reqDTO = req.getData();
        // No field is set by hand, so the row holds only what DeepBeanUtils.copyAs carries over
        // from the DTO.
        ImageData image = DeepBeanUtils.copyAs(reqDTO, ImageData.class);
        if (image != null) {
            Platform.sdbInsert(image);
        }
        return Resp.build();
    }
}
