/*
 * Returns one page of users matching the request's filter. The request's data is copied into a
 * UserData, matching rows are counted, and only when the count is positive is one page read,
 * sorted by the request's sort field and type, and copied into UserModel objects. The response
 * carries page number, size, total and list.
 */
package com.brilatra.brain.common.service.user;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.base.rpc.Resp;
import com.brilatra.brain.business.common.dal.data.UserData;
import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.business.common.service.base.BaseExecutableService;
import com.brilatra.brain.common.model.Page;
import com.brilatra.brain.common.model.UserModel;
import com.brilatra.brain.common.service.api.dto.user.QueryUserListReqDTO;
import com.brilatra.brain.common.utils.DeepBeanUtils;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 *
 * @description 用户列表查看
 *
 */
@Service
public class UserListService extends BaseExecutableService<Req<QueryUserListReqDTO>, Resp<List<UserModel>>> {
    @Override
    public Resp<List<UserModel>> execute(Req<QueryUserListReqDTO> req) throws Exception {
        Page page = new Page(req.getPageNo(), req.getPageSize());
        // The copied request fields act as the filter for both the count and the read.
        UserData data = DeepBeanUtils.copyAs(req.getData(), UserData.class);
        int total = Platform.dbCount(data);

        // When the count is zero no read is made, so the response carries a null list with a total
        // of 0.
        List<UserModel> userModelList = null;
        if (total > 0) {
            List<UserData> userDataList = Platform.dbReadSet(data, page, req.getSortField(), req.getSortType());
            userModelList = DeepBeanUtils.copyAs(userDataList, UserModel.class);
        }
        // The page number and size are read back from the Page built from the request.
        return Resp.build(page.getPageNo(), page.getPageSize(), total, userModelList);
    }
}
