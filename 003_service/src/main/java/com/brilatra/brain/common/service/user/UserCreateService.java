/*
 * Creates a user and, optionally, links it to a role, all in one transaction. The @Validator
 * annotation on execute names CreateUserValidator, whose checks require a new login name and an
 * existing role when one is given. execute then delegates to _execute. _execute copies the request
 * into a UserData, replaces the password with the output of PasswordUtils.generate and inserts the
 * user. When the type field holds a role name, it also inserts a UserRoleData pairing the user's
 * id with that role's id.
 */
package com.brilatra.brain.common.service.user;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.base.rpc.Resp;
import com.brilatra.brain.business.common.dal.data.RoleData;
import com.brilatra.brain.business.common.dal.data.UserData;
import com.brilatra.brain.business.common.dal.data.UserRoleData;
import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.business.common.service.base.BaseExecutableService;
import com.brilatra.brain.common.service.api.dto.user.CreateUserReqDTO;
import com.brilatra.brain.common.service.validator.CreateUserValidator;
import com.brilatra.brain.common.utils.DeepBeanUtils;
import com.brilatra.brain.common.utils.PasswordUtils;
import com.brilatra.brain.common.validate.annotation.Validator;

import javax.validation.Valid;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Service
public class UserCreateService extends BaseExecutableService<Req<CreateUserReqDTO>,Resp> {

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	@Validator(className = CreateUserValidator.class)
	public Resp execute(@Valid Req<CreateUserReqDTO> req) throws Exception {
		// The call is made on this instance, so Spring's proxy does not apply _execute's own
		// @Transactional here. The transaction opened for execute covers both inserts, and
		// rollbackFor = Exception.class makes checked exceptions roll it back too.
		return _execute(req,false);
	}
	
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public Resp _execute(Req<CreateUserReqDTO> req,boolean isRelease) throws Exception {
		CreateUserReqDTO reqDTO = req.getData();
		
		context.getSysModule();
		UserData data = DeepBeanUtils.copyAs(reqDTO, UserData.class);
		RoleData role = new RoleData();
		// The request's type field carries the role name; this RoleData only holds it until the
		// lookup below.
		role.setRoleName(reqDTO.getType());
		data.setPassword(PasswordUtils.generate(data.getPassword()));
		// The user is inserted before the link is built, so data.getId() is read only after the
		// insert.
		Platform.sdbInsert(data);
		
		// link the new user to the requested role, if one was given
		if(!StringUtils.isEmpty(role.getRoleName())){
			// The name-only holder is replaced by the stored role, so role.getId() used for the
			// link comes from storage.
			role = Platform.sdbRead(RoleData.class, role.getRoleName());
			UserRoleData userRoleData = new UserRoleData(data.getId(), role.getId());
			Platform.sdbInsert(userRoleData);
		}
		
		return Resp.build();
	}

}
