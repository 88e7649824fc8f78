/*
 * Returns one page of matching images plus the total match count, counting first and reading the
 * page only when something matches.
 */
package com.brilatra.brain.business.management.service;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.base.rpc.Resp;
import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.business.common.service.base.BaseExecutableService;
import com.brilatra.brain.business.management.api.dto.image.QueryImageListReqDTO;
import com.brilatra.brain.business.management.api.model.ImageModel;
import com.brilatra.brain.business.management.dal.model.ImageData;
import com.brilatra.brain.common.model.Page;
import com.brilatra.brain.common.utils.DeepBeanUtils;

import java.util.List;

import javax.validation.Valid;

import org.springframework.stereotype.Service;

@Service
public class ImageListService extends BaseExecutableService<Req<QueryImageListReqDTO>, Resp<List<ImageModel>>> {

    @Override
    public Resp<List<ImageModel>> execute(@Valid Req<QueryImageListReqDTO> req) throws Exception {
        Page page = new Page(req.getPageNo(), req.getPageSize());
        // The request data copied into an ImageData is the one criteria object given to dbCount
        // and dbReadSet, so the total and the page rows use the same filter.
        ImageData data = DeepBeanUtils.copyAs(req.getData(), ImageData.class);
        int total = Platform.dbCount(data);
        List<ImageModel> imageModelList = null;
        // With a total of 0 the read is skipped and the list stays null, so an empty result
        // carries total 0 and a null list, not an empty one.
        if (total > 0) {
            List<ImageData> imageDataList = Platform.dbReadSet(data, page, req.getSortField(), req.getSortType());

            imageModelList = DeepBeanUtils.copyAs(imageDataList, ImageModel.class);
        }
        return Resp.build(page.getPageNo(), page.getPageSize(), total, imageModelList);
    }
}
