/*
 * Pages through image pieces that match the request's filter fields, counting first and reading
 * and converting the page only when the count is above zero.
 */
package com.brilatra.brain.business.management.service;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.base.rpc.Resp;
import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.business.common.service.base.BaseExecutableService;
import com.brilatra.brain.business.management.api.dto.imagePiece.QueryImagePieceListReqDTO;
import com.brilatra.brain.business.management.api.model.ImagePieceModel;
import com.brilatra.brain.business.management.dal.model.ImagePieceData;
import com.brilatra.brain.common.model.Page;
import com.brilatra.brain.common.utils.DeepBeanUtils;

import java.util.List;

import javax.validation.Valid;

import org.springframework.stereotype.Service;

@Service
public class ImagePieceListService extends BaseExecutableService<Req<QueryImagePieceListReqDTO>, Resp<List<ImagePieceModel>>> {

    @Override
    public Resp<List<ImagePieceModel>> execute(@Valid Req<QueryImagePieceListReqDTO> req) throws Exception {
        Page page = new Page(req.getPageNo(), req.getPageSize());
        // This one ImagePieceData built from the request is the criteria for both the count and
        // the page read; the sort field and sort type come straight from the request.
        ImagePieceData data = DeepBeanUtils.copyAs(req.getData(), ImagePieceData.class);
        int total = Platform.dbCount(data);
        List<ImagePieceModel> imagePieceModelList = null;
        // For a count of 0 the list stays null, so the response carries total 0 and a null list
        // rather than an empty one.
        if (total > 0) {
            List<ImagePieceData> imagePieceDataList = Platform.dbReadSet(data, page, req.getSortField(), req.getSortType());

            imagePieceModelList = DeepBeanUtils.copyAs(imagePieceDataList, ImagePieceModel.class);
        }
        return Resp.build(page.getPageNo(), page.getPageSize(), total, imagePieceModelList);
    }
}
