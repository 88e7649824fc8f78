/*
 * Looks up one menu by its menu name through Platform.sdbRead and returns it copied into a
 * MenuModel. When nothing is found, the response carries code 9005 and an empty-result message
 * instead of a model.
 */
package com.brilatra.brain.common.service.menu;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.base.rpc.Resp;
import com.brilatra.brain.business.common.dal.data.MenuData;
import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.business.common.service.base.BaseExecutableService;
import com.brilatra.brain.common.model.MenuModel;
import com.brilatra.brain.common.service.api.dto.menu.QueryMenuDetailReqDTO;
import com.brilatra.brain.common.utils.DeepBeanUtils;

import javax.validation.Valid;

import org.springframework.stereotype.Service;

/**
 * @description 菜单详情信息查询接口
 *
 */
@Service
public class MenuDetailService extends BaseExecutableService<Req<QueryMenuDetailReqDTO>, Resp<MenuModel>> {
    @Override
    public Resp<MenuModel> execute(@Valid Req<QueryMenuDetailReqDTO> req) throws Exception {
        MenuData data = Platform.sdbRead(MenuData.class, req.getData().getMenuName());

        // A null read result is reported inside the response, not thrown, so callers must check
        // the response code.
        if (null == data) {
            return Resp.build(MenuModel.class, "9005", "查询结果为空");
        }
        return Resp.build(DeepBeanUtils.copyAs(data, MenuModel.class));
    }
}
