/*
 * Rejects creating a role whose name is already stored. The @Validate("roleName") method counts
 * RoleData rows that match a parameter map built from a RoleData holding only the given name. It
 * returns the role-exists message for a count of 1 or more and null for 0.
 */
package com.brilatra.brain.common.service.validator;

import com.brilatra.brain.business.common.dal.data.RoleData;
import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.common.service.api.dto.role.CreateRoleReqDTO;
import com.brilatra.brain.common.utils.DeepBeanUtils;
import com.brilatra.brain.common.validate.BaseValidator;
import com.brilatra.brain.common.validate.annotation.Validate;

import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class CreateRoleValidator extends BaseValidator {
	@Validate("roleName")
	public String validateRole(String value, CreateRoleReqDTO context) {
		RoleData roleDataParams = new RoleData();
		roleDataParams.setRoleName(value);
		Map params = DeepBeanUtils.copyObjectToMap(roleDataParams);
		Integer count = Platform.dbCount(RoleData.class, params);
		if (count >= 1) {
			return "该角色已经存在";
		}
		return null;
	}
}
