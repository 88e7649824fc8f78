/*
 * Updates a menu's description, keyed by menu name, inside a transaction that rolls back on any
 * exception. UpdateMenuValidator is attached through the Validator annotation, and the request DTO
 * is marked @Valid.
 */
package com.brilatra.brain.common.service.menu;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.base.rpc.Resp;
import com.brilatra.brain.business.common.dal.data.MenuData;
import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.business.common.service.base.BaseExecutableService;
import com.brilatra.brain.common.service.api.dto.menu.UpdateMenuReqDTO;
import com.brilatra.brain.common.service.validator.UpdateMenuValidator;
import com.brilatra.brain.common.validate.annotation.Validator;

import javax.validation.Valid;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * @description 更新菜单信息
 *
 */
@Service
public class MenuUpdateService extends BaseExecutableService<Req<UpdateMenuReqDTO>, Resp> {
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    @Validator(className = UpdateMenuValidator.class)
    public Resp execute(@Valid Req<UpdateMenuReqDTO> req) throws Exception {
        UpdateMenuReqDTO reqDTO = req.getData();
        // A fresh MenuData is built instead of reading the stored one, so only the name and
        // description are set; every other field is left at its default when handed to sdbUpdate.
        MenuData menu = new MenuData();
        menu.setMenuName(reqDTO.getMenuName());
        menu.setMenuDesc(reqDTO.getMenuDesc());
        Platform.sdbUpdate(menu);
        return Resp.build();
    }
}
