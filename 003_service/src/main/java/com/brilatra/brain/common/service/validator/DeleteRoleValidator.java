/*
 * Guards role deletion through a single @Validate("roleName") check. A non-empty name must match
 * exactly one RoleData row, the role read by that name must have an id, and no UserRoleData row
 * may reference that id. Each failed step returns its own message. An empty or null name returns
 * null without any query.
 */
package com.brilatra.brain.common.service.validator;

import com.brilatra.brain.business.common.dal.data.RoleData;
import com.brilatra.brain.business.common.dal.data.UserRoleData;
import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.common.service.api.dto.role.DeleteRoleReqDTO;
import com.brilatra.brain.common.utils.DeepBeanUtils;
import com.brilatra.brain.common.validate.BaseValidator;
import com.brilatra.brain.common.validate.annotation.Validate;

import java.util.Map;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class DeleteRoleValidator extends BaseValidator {
	@Validate("roleName")
	public String validateRole(String value, DeleteRoleReqDTO context) {
		if (!StringUtils.isEmpty(value)) {
			RoleData roleDataParams = new RoleData();
			roleDataParams.setRoleName(value);
			Map params = DeepBeanUtils.copyObjectToMap(roleDataParams);
			Integer count = Platform.dbCount(RoleData.class, params);

			// For example, a count of 0 gives the missing-role message and 2 or more gives the
			// duplicate-name message naming the value. Only a count of 1 goes on to the usage
			// check.
			if (count <= 0) {
				return "该角色不存在";
			} else if (count >= 2) {
				return "该角色" + value + "已经存在多个，每个角色名称只能存在一个，请删除其他";
			}

			RoleData roleData = Platform.sdbRead(RoleData.class, value);
			if(roleData == null|| roleData.getId() ==null ){
				return "该角色不存在";
			}
			if (roleData.getId() != null) {
				UserRoleData userRoleParams = new UserRoleData();
				userRoleParams.setRoleId(roleData.getId());
				Map paramsMap = DeepBeanUtils.copyObjectToMap(userRoleParams);
				count = Platform.dbCount(UserRoleData.class, paramsMap);
				if (count > 0) {
					return "该角色已经被使用，请确保用户信息中没有使用该角色";
				}
			}

		}

		return null;
	}
}
