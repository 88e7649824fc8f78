/*
 * Updates an existing user and its role link in one transaction. The @Validator on execute names
 * UpdateUserValidator, which requires the login name to exist and any given role to exist.
 * _execute reads the user by login name, copies the request over it, keeps the stored password
 * unless a new one is sent, and saves it. It then makes the UserRoleData link follow the type
 * field: a named role is inserted or updated into the link, and an empty type removes the link.
 */
package com.brilatra.brain.common.service.user;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.base.rpc.Resp;
import com.brilatra.brain.business.common.dal.data.RoleData;
import com.brilatra.brain.business.common.dal.data.UserData;
import com.brilatra.brain.business.common.dal.data.UserRoleData;
import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.business.common.service.base.BaseExecutableService;
import com.brilatra.brain.common.service.api.dto.user.UpdateUserReqDTO;
import com.brilatra.brain.common.service.validator.UpdateUserValidator;
import com.brilatra.brain.common.utils.DeepBeanUtils;
import com.brilatra.brain.common.utils.PasswordUtils;
import com.brilatra.brain.common.validate.annotation.Validator;

import javax.validation.Valid;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Service
public class UserUpdateService extends BaseExecutableService<Req<UpdateUserReqDTO>, Resp> {

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	@Validator(className = UpdateUserValidator.class)
	public Resp execute(@Valid Req<UpdateUserReqDTO> req) throws Exception {
		return _execute(req,false);
	}
	
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public Resp _execute(Req<UpdateUserReqDTO> req,boolean isRelease) throws Exception {
		UpdateUserReqDTO reqDTO = req.getData();
		context.getSysModule();
		
		UserData data = Platform.sdbRead(UserData.class, reqDTO.getLoginName());
		// The stored hash is kept before the copy so it can be restored below when the request
		// sends no password.
		String password = data.getPassword();
		DeepBeanUtils.copy(reqDTO, data);
		RoleData role = new RoleData();
		role.setRoleName(reqDTO.getType());
		// A new password goes through PasswordUtils.generate before it is saved; without one the
		// stored hash is kept.
		data.setPassword(StringUtils.isEmpty(reqDTO.getPassword()) ? password : PasswordUtils.generate(reqDTO.getPassword()));
		Platform.sdbUpdate(data);
		
		// role given: create or update the user's role link; no role: drop any existing link
		if(!StringUtils.isEmpty(role.getRoleName())){
			role = Platform.sdbRead(RoleData.class, role.getRoleName());
			UserRoleData userRoleData = new UserRoleData(data.getId(), null);
			// The query object carries the user id and a null role id. A null result means the
			// user has no link yet, and one is inserted; otherwise the existing link is repointed
			// to the new role id.
			userRoleData = Platform.dbRead(userRoleData);
			if(userRoleData == null){
				userRoleData = new UserRoleData(data.getId(), role.getId());
				Platform.sdbInsert(userRoleData);
			}else{
				userRoleData.setRoleId(role.getId());
				Platform.sdbUpdate(userRoleData);
			}
		}else{
			// An empty or null type clears the role: an existing link is deleted, and nothing is
			// done when there is none.
			UserRoleData userRoleData = new UserRoleData(data.getId(), null);
			userRoleData = Platform.dbRead(userRoleData);
			if(userRoleData != null){
				Platform.sdbDelete(userRoleData);
			}
			
		}
				
		return Resp.build();
	}

}
