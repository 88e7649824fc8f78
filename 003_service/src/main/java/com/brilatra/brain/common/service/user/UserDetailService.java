/*
 * Looks up one user by login name and returns it as a UserModel. If no UserData is found, execute
 * answers with code 9005 and an empty-result message. Otherwise it copies the stored fields into a
 * UserModel with DeepBeanUtils.copyAs.
 */
package com.brilatra.brain.common.service.user;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.base.rpc.Resp;
import com.brilatra.brain.business.common.dal.data.UserData;
import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.business.common.service.base.BaseExecutableService;
import com.brilatra.brain.common.model.UserModel;
import com.brilatra.brain.common.service.api.dto.user.QueryUserDetailReqDTO;
import com.brilatra.brain.common.utils.DeepBeanUtils;

import javax.validation.Valid;

import org.springframework.stereotype.Service;

/**
 * User query Service
 */
@Service
public class UserDetailService extends BaseExecutableService<Req<QueryUserDetailReqDTO>, Resp<UserModel>> {

	@Override
	public Resp<UserModel> execute(@Valid Req<QueryUserDetailReqDTO> req) throws Exception {
		UserData data = Platform.sdbRead(UserData.class, req.getData().getLoginName());
		if(data ==null){
			return Resp.build(UserModel.class, "9005", "查询结果为空");
		}
		
		return Resp.build(DeepBeanUtils.copyAs(data, UserModel.class));
	}

}
