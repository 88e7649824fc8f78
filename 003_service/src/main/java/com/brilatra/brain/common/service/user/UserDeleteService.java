/*
 * Deletes a user by login name as a soft delete. execute carries the @Validator naming
 * DeleteUserValidator, which requires the login name to exist, and delegates to _execute. _execute
 * reads the UserData by that name, sets its isDel field to UserStatus.FROZEN's value and writes it
 * back with sdbUpdate, so the row stays in storage.
 */
package com.brilatra.brain.common.service.user;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.base.rpc.Resp;
import com.brilatra.brain.business.common.dal.data.UserData;
import com.brilatra.brain.business.common.enums.UserStatus;
import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.business.common.service.base.BaseExecutableService;
import com.brilatra.brain.common.service.api.dto.user.DeleteUserReqDTO;
import com.brilatra.brain.common.service.validator.DeleteUserValidator;
import com.brilatra.brain.common.validate.annotation.Validator;

import javax.validation.Valid;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class UserDeleteService extends BaseExecutableService<Req<DeleteUserReqDTO>, Resp> {

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	@Validator(className = DeleteUserValidator.class)
	public Resp execute(@Valid Req<DeleteUserReqDTO> req) throws Exception {
		// Because this is a self-call, the transaction opened for execute, not _execute's
		// annotation, governs the update.
		return _execute(req,false);
	}
	
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public Resp _execute(Req<DeleteUserReqDTO> req,boolean isRelease) throws Exception {
		DeleteUserReqDTO reqDTO = req.getData();
		context.getSysModule();
		
		// soft delete: the user is marked as frozen instead of being removed
		UserData data = Platform.sdbRead(UserData.class, reqDTO.getLoginName());
		// Only isDel is changed; every other field is written back as it was read.
		data.setIsDel(UserStatus.FROZEN.getValue());
		Platform.sdbUpdate(data);
		
		return Resp.build();
	}

}
