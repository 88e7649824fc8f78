/*
 * Returns one experiment by id as an ExperimentModel. When no row has that id, it returns a
 * response with code 9005 and the message 查询结果为空. Only the id from the request DTO is used for the
 * lookup.
 */
package com.brilatra.brain.business.management.service;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.base.rpc.Resp;
import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.business.common.service.base.BaseExecutableService;
import com.brilatra.brain.business.management.api.dto.experiment.QueryExperimentDetailReqDTO;
import com.brilatra.brain.business.management.api.model.ExperimentModel;
import com.brilatra.brain.business.management.dal.model.ExperimentData;
import com.brilatra.brain.common.utils.DeepBeanUtils;

import javax.validation.Valid;

import org.springframework.stereotype.Service;

/**
 * 脑电实验 详情 查询
 */
@Service
public class ExperimentDetailService extends BaseExecutableService<Req<QueryExperimentDetailReqDTO>, Resp<ExperimentModel>> {
    @Override
    public Resp<ExperimentModel> execute(@Valid Req<QueryExperimentDetailReqDTO> req) throws Exception {
        ExperimentData data = Platform.sdbRead(ExperimentData.class, req.getData().getId());

        if (data == null) {
            // Resp.build receives the model class along with the code and message, so the
            // not-found answer is typed like the success answer.
            return Resp.build(ExperimentModel.class, "9005", "查询结果为空");
        }
        // The row is converted to a fresh ExperimentModel before it leaves the service.
        return Resp.build(DeepBeanUtils.copyAs(data, ExperimentModel.class));
    }
}
