/*
 * Inserts a new role built from the request's name, description and admin flag, inside a
 * transaction that rolls back on any exception. CreateRoleValidator is attached through the
 * Validator annotation, and the request DTO is marked @Valid.
 */
package com.brilatra.brain.common.service.role;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.base.rpc.Resp;
import com.brilatra.brain.business.common.dal.data.RoleData;
import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.business.common.service.base.BaseExecutableService;
import com.brilatra.brain.common.service.api.dto.role.CreateRoleReqDTO;
import com.brilatra.brain.common.service.validator.CreateRoleValidator;
import com.brilatra.brain.common.validate.annotation.Validator;

import javax.validation.Valid;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * @description 添加角色接口实现
 *
 */
@Service
public class RoleCreateService extends BaseExecutableService<Req<CreateRoleReqDTO>, Resp> {
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    @Validator(className = CreateRoleValidator.class)
    public Resp execute(@Valid Req<CreateRoleReqDTO> req) throws Exception {
        CreateRoleReqDTO reqDTO = req.getData();
        // Only these three fields are copied from the DTO; any other RoleData field, including the
        // delete flag, is left unset on the object passed to sdbInsert.
        RoleData role = new RoleData();
        role.setRoleName(reqDTO.getRoleName());
        role.setRoleDesc(reqDTO.getRoleDesc());
        role.setIsAdmin(reqDTO.getIsAdmin());
        Platform.sdbInsert(role);
        return Resp.build();
    }
}
