/*
 * Allows a user delete only when the login name is stored. The @Validate("loginName") method
 * counts UserData rows that match a parameter map from a UserData holding just that name. It
 * returns the missing-login message for 0 and null for any positive count. UserDeleteService names
 * this class in its @Validator annotation.
 */
package com.brilatra.brain.common.service.validator;

import com.brilatra.brain.business.common.dal.data.UserData;
import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.common.service.api.dto.user.DeleteUserReqDTO;
import com.brilatra.brain.common.utils.DeepBeanUtils;
import com.brilatra.brain.common.validate.BaseValidator;
import com.brilatra.brain.common.validate.annotation.Validate;

import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class DeleteUserValidator extends BaseValidator {
	@Validate("loginName")
	public String validateLoginName(String value, DeleteUserReqDTO context) {
		UserData userDataParams = new UserData();
		userDataParams.setLoginName(value);
		Map params = DeepBeanUtils.copyObjectToMap(userDataParams);
		Integer count = Platform.dbCount(UserData.class, params);
		if (count <= 0) {
			return "该登录名称不存在";
		}
		return null;
	}
}
