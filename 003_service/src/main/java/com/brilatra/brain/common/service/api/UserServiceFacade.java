/*
 * Declares the user operations, with the same shape as RoleServiceFacade. list and detail return
 * typed UserModel results, while create, update and delete return a raw Resp.
 */
package com.brilatra.brain.common.service.api;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.base.rpc.Resp;
import com.brilatra.brain.common.model.UserModel;
import com.brilatra.brain.common.service.api.dto.user.CreateUserReqDTO;
import com.brilatra.brain.common.service.api.dto.user.DeleteUserReqDTO;
import com.brilatra.brain.common.service.api.dto.user.QueryUserDetailReqDTO;
import com.brilatra.brain.common.service.api.dto.user.QueryUserListReqDTO;
import com.brilatra.brain.common.service.api.dto.user.UpdateUserReqDTO;

import java.util.List;

/**
 * User list, detail, create, update and delete.
 */
public interface UserServiceFacade {

    /**
     * list answers with a whole List of UserModel in one Resp. Nothing in this signature limits
     * how many entries it returns.
     */
    Resp<List<UserModel>> list(Req<QueryUserListReqDTO> req);

    Resp<UserModel> detail(Req<QueryUserDetailReqDTO> req);

    Resp create(Req<CreateUserReqDTO> req);

    Resp update(Req<UpdateUserReqDTO> req);

    Resp delete(Req<DeleteUserReqDTO> req);
}
