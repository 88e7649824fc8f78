/*
 * Pages through experiment records that match the request. The query DTO is copied onto an
 * ExperimentRecordData, which acts as the filter for a count and then for a read limited by the
 * page and ordered by the request's sort field and sort type. The response echoes the page numbers
 * and adds the total and the converted records.
 */
package com.brilatra.brain.business.management.service;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.base.rpc.Resp;
import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.business.common.service.base.BaseExecutableService;
import com.brilatra.brain.business.management.api.dto.experimentRecord.QueryExperimentRecordListReqDTO;
import com.brilatra.brain.business.management.api.model.ExperimentRecordModel;
import com.brilatra.brain.business.management.dal.model.ExperimentRecordData;
import com.brilatra.brain.common.model.Page;
import com.brilatra.brain.common.utils.DeepBeanUtils;

import java.util.List;

import javax.validation.Valid;

import org.springframework.stereotype.Service;

/**
 * 脑电实验记录 列表 查询
 */
@Service
public class ExperimentRecordListService extends BaseExecutableService<Req<QueryExperimentRecordListReqDTO>, Resp<List<ExperimentRecordModel>>> {
    @Override
    public Resp<List<ExperimentRecordModel>> execute(@Valid Req<QueryExperimentRecordListReqDTO> req) throws Exception {
        // The page number and size come straight from the request and are echoed back in the
        // response.
        Page page = new Page(req.getPageNo(), req.getPageSize());
        ExperimentRecordData data = DeepBeanUtils.copyAs(req.getData(), ExperimentRecordData.class);

        // Counting first lets an empty match return without the paged read.
        int total = Platform.dbCount(data);

        List<ExperimentRecordModel> experimentRecordModelList = null;
        // Only a positive count triggers the read; otherwise the list stays null next to total 0.
        if (total > 0) {
            List<ExperimentRecordData> experimentRecordDataList = Platform.dbReadSet(data, page, req.getSortField(), req.getSortType());
            experimentRecordModelList = DeepBeanUtils.copyAs(experimentRecordDataList, ExperimentRecordModel.class);
        }
        return Resp.build(page.getPageNo(), page.getPageSize(), total, experimentRecordModelList);
    }
}
