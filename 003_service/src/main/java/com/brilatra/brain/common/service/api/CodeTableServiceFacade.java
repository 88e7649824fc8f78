package com.brilatra.brain.common.service.api;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.base.rpc.Resp;
import com.brilatra.brain.common.model.CodeTableModel;
import com.brilatra.brain.common.service.api.dto.codetable.QueryCodeTableReqDTO;

import java.util.List;
import java.util.Map;

/**
 * Code-table queries.
 */
public interface CodeTableServiceFacade {

    /** Code-table entries grouped by table name. */
    Resp<Map<String, List<CodeTableModel>>> list(Req<QueryCodeTableReqDTO> req);
}
