/*
 * Exposes the experiment facade by forwarding each of its five operations (list, detail, create,
 * update, delete) to a matching service bean and returning that service's response unchanged. Each
 * method fetches its service from the Spring context at call time through SpringUtils instead of
 * holding it in a field, then runs it inside a try block. Any exception goes to the shared
 * exceptionHandler. If handleException returns instead of throwing, the method falls through and
 * the caller gets null. The handler is the only state the class keeps.
 */
package com.brilatra.brain.business.management.api.impl;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.base.rpc.Resp;
import com.brilatra.brain.business.management.api.ExperimentServiceFacade;
import com.brilatra.brain.business.management.api.dto.experiment.CreateExperimentReqDTO;
import com.brilatra.brain.business.management.api.dto.experiment.DeleteExperimentReqDTO;
import com.brilatra.brain.business.management.api.dto.experiment.QueryExperimentDetailReqDTO;
import com.brilatra.brain.business.management.api.dto.experiment.QueryExperimentListReqDTO;
import com.brilatra.brain.business.management.api.dto.experiment.UpdateExperimentReqDTO;
import com.brilatra.brain.business.management.api.model.ExperimentModel;
import com.brilatra.brain.business.management.service.ExperimentCreateService;
import com.brilatra.brain.business.management.service.ExperimentDeleteService;
import com.brilatra.brain.business.management.service.ExperimentDetailService;
import com.brilatra.brain.business.management.service.ExperimentListService;
import com.brilatra.brain.business.management.service.ExperimentUpdateService;
import com.brilatra.brain.common.exception.ExceptionHandler;
import com.brilatra.brain.common.utils.SpringUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * ExperimentServiceFacadeImpl
 *
 */
@Service
public class ExperimentServiceFacadeImpl implements ExperimentServiceFacade {
    /**
     * ExceptionHandler
     */
    @Autowired
    private ExceptionHandler exceptionHandler;

    @Override
    public Resp<List<ExperimentModel>> list(Req<QueryExperimentListReqDTO> req) {
        // The service is looked up on every call, so whichever bean the context holds at that
        // moment is the one that runs; each method below repeats this pattern.
        ExperimentListService experimentListService = SpringUtils.getBean(ExperimentListService.class);
        try {
            return experimentListService.execute(req);
        } catch (final Exception e) {
            // Catches every Exception, checked or not, and hands it to the handler; Errors are not
            // Exceptions, so they pass through uncaught.
            this.exceptionHandler.handleException(e);
        }
        // Reached only when handleException returns normally, so callers must then cope with a
        // null response instead of an error Resp.
        return null;
    }

    @Override
    public Resp<ExperimentModel> detail(Req<QueryExperimentDetailReqDTO> req) {
        ExperimentDetailService experimentDetailService = SpringUtils.getBean(ExperimentDetailService.class);
        try {
            return experimentDetailService.execute(req);
        } catch (final Exception e) {
            this.exceptionHandler.handleException(e);
        }
        return null;
    }

    @Override
    public Resp create(Req<CreateExperimentReqDTO> req) {
        // Create, update and delete return a raw Resp, so only list and detail carry a typed
        // payload.
        ExperimentCreateService experimentCreateService = SpringUtils.getBean(ExperimentCreateService.class);
        try {
            return experimentCreateService.execute(req);
        } catch (final Exception e) {
            this.exceptionHandler.handleException(e);
        }
        return null;
    }

    @Override
    public Resp update(Req<UpdateExperimentReqDTO> req) {
        ExperimentUpdateService experimentUpdateService = SpringUtils.getBean(ExperimentUpdateService.class);
        try {
            return experimentUpdateService.execute(req);
        } catch (final Exception e) {
            this.exceptionHandler.handleException(e);
        }
        return null;
    }

    @Override
    public Resp delete(Req<DeleteExperimentReqDTO> req) {
        ExperimentDeleteService experimentDeleteService = SpringUtils.getBean(ExperimentDeleteService.class);
        try {
            return experimentDeleteService.execute(req);
        } catch (final Exception e) {
            this.exceptionHandler.handleException(e);
        }
        return null;
    }
}
