/*
 * Requires the role named in an UpdateRoleReqDTO to exist. The @Validate("roleName") method counts
 * RoleData rows that match a parameter map from a RoleData holding only that name. It returns the
 * missing-role message for 0 and null for any positive count, the reverse of CreateRoleValidator's
 * rule.
 */
package com.brilatra.brain.common.service.validator;

import com.brilatra.brain.business.common.dal.data.RoleData;
import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.common.service.api.dto.role.UpdateRoleReqDTO;
import com.brilatra.brain.common.utils.DeepBeanUtils;
import com.brilatra.brain.common.validate.BaseValidator;
import com.brilatra.brain.common.validate.annotation.Validate;

import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class UpdateRoleValidator extends BaseValidator {
	@Validate("roleName")
	public String validateRole(String value, UpdateRoleReqDTO context) {
		RoleData roleDataParams = new RoleData();
		roleDataParams.setRoleName(value);
		Map params = DeepBeanUtils.copyObjectToMap(roleDataParams);
		Integer count = Platform.dbCount(RoleData.class, params);
		if (count <= 0) {
			return "该角色不存在";
		}
		return null;
	}
}
