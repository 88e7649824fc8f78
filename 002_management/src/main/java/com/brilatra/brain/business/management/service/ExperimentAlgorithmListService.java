/*
 * Pages through experiment-algorithm rows that match the request's filter. The query DTO is copied
 * onto an ExperimentAlgorithmData, which serves as the example for both a count and a paged,
 * sorted read. The read is skipped when the count is zero. The response echoes page number and
 * page size and adds the total and the converted page.
 */
package com.brilatra.brain.business.management.service;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.base.rpc.Resp;
import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.business.common.service.base.BaseExecutableService;
import com.brilatra.brain.business.management.api.dto.experimentAlgorithm.QueryExperimentAlgorithmListReqDTO;
import com.brilatra.brain.business.management.api.model.ExperimentAlgorithmModel;
import com.brilatra.brain.business.management.dal.model.ExperimentAlgorithmData;
import com.brilatra.brain.common.model.Page;
import com.brilatra.brain.common.utils.DeepBeanUtils;

import java.util.List;

import javax.validation.Valid;

import org.springframework.stereotype.Service;

/**
 * 脑电实验算法 列表 查询
 */
@Service
public class ExperimentAlgorithmListService extends BaseExecutableService<Req<QueryExperimentAlgorithmListReqDTO>, Resp<List<ExperimentAlgorithmModel>>> {
    @Override
    public Resp<List<ExperimentAlgorithmModel>> execute(@Valid Req<QueryExperimentAlgorithmListReqDTO> req) throws Exception {
        // The Page built from the request's pageNo and pageSize both bounds the read and supplies
        // the numbers echoed in the response.
        Page page = new Page(req.getPageNo(), req.getPageSize());
        ExperimentAlgorithmData data = DeepBeanUtils.copyAs(req.getData(), ExperimentAlgorithmData.class);

        // The count runs first, so a filter with no matches costs a single query.
        int total = Platform.dbCount(data);

        List<ExperimentAlgorithmModel> experimentAlgorithmModelList = null;
        // With total 0 the list stays null, so an empty result comes back as a null list beside
        // total 0, not as an empty list.
        if (total > 0) {
            List<ExperimentAlgorithmData> experimentAlgorithmDataList = Platform.dbReadSet(data, page, req.getSortField(), req.getSortType());
            experimentAlgorithmModelList = DeepBeanUtils.copyAs(experimentAlgorithmDataList, ExperimentAlgorithmModel.class);
        }
        return Resp.build(page.getPageNo(), page.getPageSize(), total, experimentAlgorithmModelList);
    }
}
