/*
 * Looks up one image by the request id and returns it as an ImageModel, or returns code 9005 with
 * an empty-result message when the read finds nothing.
 */
package com.brilatra.brain.business.management.service;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.base.rpc.Resp;
import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.business.common.service.base.BaseExecutableService;
import com.brilatra.brain.business.management.api.dto.image.QueryImageDetailReqDTO;
import com.brilatra.brain.business.management.api.model.ImageModel;
import com.brilatra.brain.business.management.dal.model.ImageData;
import com.brilatra.brain.common.utils.DeepBeanUtils;

import javax.validation.Valid;

import org.springframework.stereotype.Service;

@Service
public class ImageDetailService extends BaseExecutableService<Req<QueryImageDetailReqDTO>, Resp<ImageModel>> {

    @Override
    public Resp<ImageModel> execute(@Valid Req<QueryImageDetailReqDTO> req) throws Exception {
        QueryImageDetailReqDTO reqDTO = req.getData();
        ImageData data = Platform.sdbRead(ImageData.class, reqDTO.getId());
        // A missing record becomes an error response rather than an exception, so callers must
        // check the code instead of assuming data is present.
        if (data == null) {
            return Resp.build(ImageModel.class, "9005", "查询结果为空");
        }
        // The storage entity is turned into the API model before it is returned.
        return Resp.build(DeepBeanUtils.copyAs(data, ImageModel.class));
    }
}
