/*
 * Declares the role operations. Each one takes a DTO wrapped in Req and answers with Resp, and
 * only list and detail carry a typed RoleModel payload.
 */
package com.brilatra.brain.common.service.api;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.base.rpc.Resp;
import com.brilatra.brain.common.model.RoleModel;
import com.brilatra.brain.common.service.api.dto.role.CreateRoleReqDTO;
import com.brilatra.brain.common.service.api.dto.role.DeleteRoleReqDTO;
import com.brilatra.brain.common.service.api.dto.role.QueryRoleDetailReqDTO;
import com.brilatra.brain.common.service.api.dto.role.QueryRoleListReqDTO;
import com.brilatra.brain.common.service.api.dto.role.UpdateRoleReqDTO;

import java.util.List;

/**
 * Role list, detail, create, update and delete.
 */
public interface RoleServiceFacade {

    Resp<List<RoleModel>> list(Req<QueryRoleListReqDTO> req);

    Resp<RoleModel> detail(Req<QueryRoleDetailReqDTO> req);

    /**
     * create, update and delete return a raw Resp, so no typed data comes back from any of them.
     */
    Resp create(Req<CreateRoleReqDTO> req);

    Resp update(Req<UpdateRoleReqDTO> req);

    Resp delete(Req<DeleteRoleReqDTO> req);
}
