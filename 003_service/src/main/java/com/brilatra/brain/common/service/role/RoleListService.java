/*
 * Serves a paged role list. The request's fields are copied into a RoleData filter and the
 * matching rows are counted. Only when the count is positive is the page read, using the request's
 * sort field and direction, and copied into RoleModel objects. The page number, page size, total
 * and list are returned together.
 */
package com.brilatra.brain.common.service.role;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.base.rpc.Resp;
import com.brilatra.brain.business.common.dal.data.RoleData;
import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.business.common.service.base.BaseExecutableService;
import com.brilatra.brain.common.model.Page;
import com.brilatra.brain.common.model.RoleModel;
import com.brilatra.brain.common.service.api.dto.role.QueryRoleListReqDTO;
import com.brilatra.brain.common.utils.DeepBeanUtils;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 *
 * @description 角色列表查看
 *
 */
@Service
public class RoleListService extends BaseExecutableService<Req<QueryRoleListReqDTO>, Resp<List<RoleModel>>> {
    @Override
    public Resp<List<RoleModel>> execute(Req<QueryRoleListReqDTO> req) throws Exception {
        Page page = new Page(req.getPageNo(), req.getPageSize());
        // The copied request fields act as the filter for both the count and the read.
        RoleData data = DeepBeanUtils.copyAs(req.getData(), RoleData.class);
        int total = Platform.dbCount(data);

        List<RoleModel> roleModelList = null;
        // A zero total skips the read entirely, so the list stays null rather than empty in that
        // response.
        if (total > 0) {
            List<RoleData> roleDataList = Platform.dbReadSet(data, page, req.getSortField(), req.getSortType());
            roleModelList = DeepBeanUtils.copyAs(roleDataList, RoleModel.class);
        }
        // Page number and size come back from the Page built from the request.
        return Resp.build(page.getPageNo(), page.getPageSize(), total, roleModelList);
    }
}
