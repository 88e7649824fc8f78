/*
 * Five request-response calls over experiments; each takes its request DTO wrapped in a Req and
 * answers with a Resp, the list call with a list of models and the detail call with one model.
 */
package com.brilatra.brain.business.management.api;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.base.rpc.Resp;
import com.brilatra.brain.business.management.api.dto.experiment.CreateExperimentReqDTO;
import com.brilatra.brain.business.management.api.dto.experiment.DeleteExperimentReqDTO;
import com.brilatra.brain.business.management.api.dto.experiment.QueryExperimentDetailReqDTO;
import com.brilatra.brain.business.management.api.dto.experiment.QueryExperimentListReqDTO;
import com.brilatra.brain.business.management.api.dto.experiment.UpdateExperimentReqDTO;
import com.brilatra.brain.business.management.api.model.ExperimentModel;

import java.util.List;

/**
 * The experiment services: list, detail, create, update and delete.
 */
public interface ExperimentServiceFacade {

    Resp<List<ExperimentModel>> list(Req<QueryExperimentListReqDTO> req);

    Resp<ExperimentModel> detail(Req<QueryExperimentDetailReqDTO> req);

    /**
     * Raw Resp: create, update and delete give the caller no typed payload, only what the Resp
     * itself carries.
     */
    Resp create(Req<CreateExperimentReqDTO> req);

    Resp update(Req<UpdateExperimentReqDTO> req);

    Resp delete(Req<DeleteExperimentReqDTO> req);
}
