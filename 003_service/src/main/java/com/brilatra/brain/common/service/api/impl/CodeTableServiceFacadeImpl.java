/*
 * Exposes the code-table list call behind CodeTableServiceFacade by handing each request to
 * CodeTableListService and returning its Resp. Any exception it throws is turned into a Resp by
 * ExceptionHandler, so it never reaches the caller.
 */
package com.brilatra.brain.common.service.api.impl;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.base.rpc.Resp;
import com.brilatra.brain.common.exception.ExceptionHandler;
import com.brilatra.brain.common.model.CodeTableModel;
import com.brilatra.brain.common.service.api.CodeTableServiceFacade;
import com.brilatra.brain.common.service.api.dto.codetable.QueryCodeTableReqDTO;
import com.brilatra.brain.common.service.codetable.CodeTableListService;
import com.brilatra.brain.common.utils.SpringUtils;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CodeTableServiceFacadeImpl implements CodeTableServiceFacade {

    @Autowired
    private ExceptionHandler exceptionHandler;

    @Override
    public Resp<Map<String, List<CodeTableModel>>> list(Req<QueryCodeTableReqDTO> req) {
        try {
            // The service is looked up through SpringUtils on each call rather than injected, and
            // the lookup sits inside the try, so a failed lookup reaches the same catch as a
            // failed query.
            CodeTableListService codeTableListService = SpringUtils.getBean(CodeTableListService.class);
            return codeTableListService.execute(req);
        } catch (Exception e) {
            return exceptionHandler.handleException(e);
        }
    }
}
