/*
 * Declares the menu operations callers can invoke. Each one takes its DTO wrapped in Req and
 * answers with Resp.
 */
package com.brilatra.brain.common.service.api;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.base.rpc.Resp;
import com.brilatra.brain.common.model.MenuModel;
import com.brilatra.brain.common.service.api.dto.menu.QueryMenuDetailReqDTO;
import com.brilatra.brain.common.service.api.dto.menu.QueryMenuListReqDTO;
import com.brilatra.brain.common.service.api.dto.menu.UpdateMenuReqDTO;

import java.util.List;

/**
 * Menu list, detail and update.
 */
public interface MenuServiceFacade {

    Resp<List<MenuModel>> list(Req<QueryMenuListReqDTO> req);

    Resp<MenuModel> detail(Req<QueryMenuDetailReqDTO> req);

    /**
     * update returns a raw Resp, so unlike list and detail it gives callers no typed payload.
     */
    Resp update(Req<UpdateMenuReqDTO> req);
}
