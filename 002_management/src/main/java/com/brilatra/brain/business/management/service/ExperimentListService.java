/*
 * Lists experiments a page at a time. The query DTO is copied onto an ExperimentData that filters
 * a count and then a paged read, ordered by the request's sort field and sort type. The read and
 * the conversion to ExperimentModel happen only when the count is positive.
 */
package com.brilatra.brain.business.management.service;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.base.rpc.Resp;
import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.business.common.service.base.BaseExecutableService;
import com.brilatra.brain.business.management.api.dto.experiment.QueryExperimentListReqDTO;
import com.brilatra.brain.business.management.api.model.ExperimentModel;
import com.brilatra.brain.business.management.dal.model.ExperimentData;
import com.brilatra.brain.common.model.Page;
import com.brilatra.brain.common.utils.DeepBeanUtils;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * 脑电实验 列表 查询
 */
@Service
public class ExperimentListService extends BaseExecutableService<Req<QueryExperimentListReqDTO>, Resp<List<ExperimentModel>>> {
    @Override
    public Resp<List<ExperimentModel>> execute(Req<QueryExperimentListReqDTO> req) throws Exception {
        Page page = new Page(req.getPageNo(), req.getPageSize());
        ExperimentData data = DeepBeanUtils.copyAs(req.getData(), ExperimentData.class);

        // The total counts all matches, not just the requested page, and it is returned unchanged.
        int total = Platform.dbCount(data);

        List<ExperimentModel> experimentModelList = null;
        // When nothing matches, the list stays null and the response carries total 0 with a null
        // list.
        if (total > 0) {
            List<ExperimentData> experimentDataList = Platform.dbReadSet(data, page, req.getSortField(), req.getSortType());
            experimentModelList = DeepBeanUtils.copyAs(experimentDataList, ExperimentModel.class);
        }
        return Resp.build(page.getPageNo(), page.getPageSize(), total, experimentModelList);
    }
}
