/*
 * Marks a role as deleted instead of removing its record. The role is read by name, its delete
 * flag is set to YesNo.YES, and the same object is written back with sdbUpdate. All of this runs
 * in one transaction that rolls back on any exception, with DeleteRoleValidator attached through
 * the Validator annotation.
 */
package com.brilatra.brain.common.service.role;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.base.rpc.Resp;
import com.brilatra.brain.business.common.dal.data.RoleData;
import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.business.common.service.base.BaseExecutableService;
import com.brilatra.brain.common.enums.YesNo;
import com.brilatra.brain.common.service.api.dto.role.DeleteRoleReqDTO;
import com.brilatra.brain.common.service.validator.DeleteRoleValidator;
import com.brilatra.brain.common.validate.annotation.Validator;

import javax.validation.Valid;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * @description 角色删除接口（置删除标记）
 *
 */
@Service
public class RoleDeleteService extends BaseExecutableService<Req<DeleteRoleReqDTO>, Resp> {
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    @Validator(className = DeleteRoleValidator.class)
    public Resp execute(@Valid Req<DeleteRoleReqDTO> req) throws Exception {
        DeleteRoleReqDTO reqDTO = req.getData();
        RoleData data = Platform.sdbRead(RoleData.class, reqDTO.getRoleName());
        data.setIsDel(YesNo.YES.getValue());
        // Writing back the object that was read keeps its other stored fields as they were, unlike
        // the update services, which build a new object.
        Platform.sdbUpdate(data);
        return Resp.build();
    }
}
