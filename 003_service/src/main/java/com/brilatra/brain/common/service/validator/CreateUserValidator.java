/*
 * Checks a CreateUserReqDTO before a user is created, with one method per field named in
 * @Validate. Each method returns a message when its check fails and null when it passes. Counts
 * come from Platform.dbCount over a parameter map copied from a data object that holds only the
 * value being checked. The login name passes only with a count of 0.
 */
package com.brilatra.brain.common.service.validator;

import com.brilatra.brain.business.common.dal.data.RoleData;
import com.brilatra.brain.business.common.dal.data.UserData;
import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.common.service.api.dto.user.CreateUserReqDTO;
import com.brilatra.brain.common.utils.DeepBeanUtils;
import com.brilatra.brain.common.validate.BaseValidator;
import com.brilatra.brain.common.validate.annotation.Validate;

import java.util.Map;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class CreateUserValidator extends BaseValidator {
	@Validate("loginName")
	public String validateLoginName(String value, CreateUserReqDTO context) {
		UserData userDataParams = new UserData();
		userDataParams.setLoginName(value);
		Map params = DeepBeanUtils.copyObjectToMap(userDataParams);
		Integer count = Platform.dbCount(UserData.class, params);
		if (count >= 1) {
			return "该登录名称已经存在";
		}
		return null;
	}
	
	/**
	 * An empty or null type passes without a query, matching UserCreateService, which links a role
	 * only when a name is given. A non-empty type with a count of 0 returns the role-missing
	 * message.
	 */
	@Validate("type")
	public String validateRole(String value, CreateUserReqDTO context) {
		if(!StringUtils.isEmpty(value)){
			RoleData roleDataParams = new RoleData();
			roleDataParams.setRoleName(value);
			Map params = DeepBeanUtils.copyObjectToMap(roleDataParams);
			Integer count = Platform.dbCount(RoleData.class, params);
			if (count <= 0) {
				return "该角色不存在";
			}
		}
		
		return null;
	}
}
