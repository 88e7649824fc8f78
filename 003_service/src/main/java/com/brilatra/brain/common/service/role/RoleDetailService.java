/*
 * Looks up one role by its role name through Platform.sdbRead and returns it copied into a
 * RoleModel.
 */
package com.brilatra.brain.common.service.role;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.base.rpc.Resp;
import com.brilatra.brain.business.common.dal.data.RoleData;
import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.business.common.service.base.BaseExecutableService;
import com.brilatra.brain.common.model.RoleModel;
import com.brilatra.brain.common.service.api.dto.role.QueryRoleDetailReqDTO;
import com.brilatra.brain.common.utils.DeepBeanUtils;

import javax.validation.Valid;

import org.springframework.stereotype.Service;

/**
 *
 * @description 角色详情
 *
 */
@Service
public class RoleDetailService extends BaseExecutableService<Req<QueryRoleDetailReqDTO>, Resp<RoleModel>> {
    @Override
    public Resp<RoleModel> execute(@Valid Req<QueryRoleDetailReqDTO> req) throws Exception {
        RoleData data = Platform.sdbRead(RoleData.class, req.getData().getRoleName());

        // A null read result is answered with code 9005 and an empty-result message instead of an
        // exception or a null model.
        if (null == data) {
            return Resp.build(RoleModel.class, "9005", "查询结果为空");
        }
        // DeepBeanUtils copies the fields into a RoleModel, so the RoleData object itself is never
        // handed to the caller.
        return Resp.build(DeepBeanUtils.copyAs(data, RoleModel.class));
    }
}
