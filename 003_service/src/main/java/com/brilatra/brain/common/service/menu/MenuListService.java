/*
 * Serves a paged menu list. The request's fields are copied into a MenuData filter and the
 * matching rows are counted. Only when the count is positive is the page read, using the request's
 * sort field and direction, and copied into MenuModel objects. The page number, page size, total
 * and list are returned together.
 */
package com.brilatra.brain.common.service.menu;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.base.rpc.Resp;
import com.brilatra.brain.business.common.dal.data.MenuData;
import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.business.common.service.base.BaseExecutableService;
import com.brilatra.brain.common.model.MenuModel;
import com.brilatra.brain.common.model.Page;
import com.brilatra.brain.common.service.api.dto.menu.QueryMenuListReqDTO;
import com.brilatra.brain.common.utils.DeepBeanUtils;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * @description 菜单列表
 *
 */
@Service
public class MenuListService extends BaseExecutableService<Req<QueryMenuListReqDTO>, Resp<List<MenuModel>>> {
    @Override
    public Resp<List<MenuModel>> execute(Req<QueryMenuListReqDTO> req) throws Exception {
        Page page = new Page(req.getPageNo(), req.getPageSize());
        // The copied request fields act as the filter for both the count and the read.
        MenuData data = DeepBeanUtils.copyAs(req.getData(), MenuData.class);
        int total = Platform.dbCount(data);

        List<MenuModel> menuModelList = null;
        // A zero total skips the read entirely, so the list stays null rather than empty in that
        // response.
        if (total > 0) {
            List<MenuData> menuDataList = Platform.dbReadSet(data, page, req.getSortField(), req.getSortType());
            menuModelList = DeepBeanUtils.copyAs(menuDataList, MenuModel.class);
        }
        // Page number and size come back from the Page built from the request.
        return Resp.build(page.getPageNo(), page.getPageSize(), total, menuModelList);
    }
}
