/*
 * Checks an UpdateUserReqDTO for UserUpdateService, with one method per field named in @Validate.
 * Each method returns a message on failure and null on success. The login name must match at least
 * one stored UserData row.
 */
package com.brilatra.brain.common.service.validator;

import com.brilatra.brain.business.common.dal.data.RoleData;
import com.brilatra.brain.business.common.dal.data.UserData;
import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.common.service.api.dto.user.UpdateUserReqDTO;
import com.brilatra.brain.common.utils.DeepBeanUtils;
import com.brilatra.brain.common.validate.BaseValidator;
import com.brilatra.brain.common.validate.annotation.Validate;

import java.util.Map;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class UpdateUserValidator extends BaseValidator {
	@Validate("loginName")
	public String validateLoginName(String value, UpdateUserReqDTO context) {
		UserData userDataParams = new UserData();
		userDataParams.setLoginName(value);
		Map params = DeepBeanUtils.copyObjectToMap(userDataParams);
		Integer count = Platform.dbCount(UserData.class, params);
		if (count <= 0) {
			return "该登录名称不存在";
		}
		return null;
	}
	
	/**
	 * An empty or null type passes without a query because UserUpdateService treats it as removing
	 * the user's role link. A non-empty type must match at least one RoleData row.
	 */
	@Validate("type")
	public String validateRole(String value, UpdateUserReqDTO context) {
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
