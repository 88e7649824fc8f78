/*
 * Updates a role's description and admin flag, keyed by role name, inside a transaction that rolls
 * back on any exception. UpdateRoleValidator is attached through the Validator annotation, and the
 * request DTO is marked @Valid.
 */
package com.brilatra.brain.common.service.role;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.base.rpc.Resp;
import com.brilatra.brain.business.common.dal.data.RoleData;
import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.business.common.service.base.BaseExecutableService;
import com.brilatra.brain.common.service.api.dto.role.UpdateRoleReqDTO;
import com.brilatra.brain.common.service.validator.UpdateRoleValidator;
import com.brilatra.brain.common.validate.annotation.Validator;

import javax.validation.Valid;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * @description 修改角色接口
 *
 */
@Service
public class RoleUpdateService extends BaseExecutableService<Req<UpdateRoleReqDTO>, Resp> {
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    @Validator(className = UpdateRoleValidator.class)
    public Resp execute(@Valid Req<UpdateRoleReqDTO> req) throws Exception {
        UpdateRoleReqDTO reqDTO = req.getData();
        // A fresh RoleData is built instead of reading the stored one, so only name, description
        // and admin flag are set; every other field, including the delete flag, is left at its
        // default when handed to sdbUpdate.
        RoleData role = new RoleData();
        role.setRoleName(reqDTO.getRoleName());
        role.setRoleDesc(reqDTO.getRoleDesc());
        role.setIsAdmin(reqDTO.getIsAdmin());
        Platform.sdbUpdate(role);
        return Resp.build();
    }
}
