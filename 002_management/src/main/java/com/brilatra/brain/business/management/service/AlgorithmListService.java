/*
 * Returns one page of algorithms matching the request's filter, counting first and reading the
 * page only if anything matches. The same copied AlgorithmData serves as the filter for both the
 * count and the page read. The request's sort field and sort type apply to the read.
 */
package com.brilatra.brain.business.management.service;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.base.rpc.Resp;
import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.business.common.service.base.BaseExecutableService;
import com.brilatra.brain.business.management.api.dto.algorithm.QueryAlgorithmListReqDTO;
import com.brilatra.brain.business.management.api.model.AlgorithmModel;
import com.brilatra.brain.business.management.dal.model.AlgorithmData;
import com.brilatra.brain.common.model.Page;
import com.brilatra.brain.common.utils.DeepBeanUtils;

import java.util.List;

import javax.validation.Valid;

import org.springframework.stereotype.Service;

/**
 * AlgorithmListService
 * 
 */
@Service
public class AlgorithmListService extends BaseExecutableService<Req<QueryAlgorithmListReqDTO>, Resp<List<AlgorithmModel>>> {

    @Override
    public Resp<List<AlgorithmModel>> execute(@Valid Req<QueryAlgorithmListReqDTO> req) throws Exception {

        Page page = new Page(req.getPageNo(), req.getPageSize());
        AlgorithmData data = DeepBeanUtils.copyAs(req.getData(), AlgorithmData.class);

        int total = Platform.dbCount(data);
        List<AlgorithmModel> algorithmModelList = null;
        // With total 0 the read is skipped, and the response carries the page numbers, total 0 and
        // a null list, not an empty one.
        if (total > 0) {
            List<AlgorithmData> algorithmDataList = Platform.dbReadSet(data, page, req.getSortField(), req.getSortType());
            algorithmModelList = DeepBeanUtils.copyAs(algorithmDataList, AlgorithmModel.class);
        }

        // The page numbers echoed back come from the Page object, not straight from the request.
        return Resp.build(page.getPageNo(), page.getPageSize(), total, algorithmModelList);
    }

}
