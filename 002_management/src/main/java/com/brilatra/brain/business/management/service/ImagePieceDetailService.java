/*
 * Fetches one image piece by the request id and returns it converted to an ImagePieceModel; when
 * the read returns null, it returns code 9005 with an empty-result message.
 */
package com.brilatra.brain.business.management.service;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.base.rpc.Resp;
import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.business.common.service.base.BaseExecutableService;
import com.brilatra.brain.business.management.api.dto.imagePiece.QueryImagePieceDetailReqDTO;
import com.brilatra.brain.business.management.api.model.ImagePieceModel;
import com.brilatra.brain.business.management.dal.model.ImagePieceData;
import com.brilatra.brain.common.utils.DeepBeanUtils;

import javax.validation.Valid;

import org.springframework.stereotype.Service;

@Service
public class ImagePieceDetailService extends BaseExecutableService<Req<QueryImagePieceDetailReqDTO>, Resp<ImagePieceModel>> {

    @Override
    public Resp<ImagePieceModel> execute(@Valid Req<QueryImagePieceDetailReqDTO> req) throws Exception {
        QueryImagePieceDetailReqDTO reqDTO = req.getData();
        ImagePieceData data = Platform.sdbRead(ImagePieceData.class, reqDTO.getId());
        // The empty case is reported in the response rather than thrown, so no conversion is
        // attempted on a null record.
        if (data == null) {
            return Resp.build(ImagePieceModel.class, "9005", "查询结果为空");
        }
        // Only the model type leaves this service, never the stored entity.
        return Resp.build(DeepBeanUtils.copyAs(data, ImagePieceModel.class));
    }
}
