/*
 * Requires the menu named in an UpdateMenuReqDTO to exist. The @Validate("menuName") method counts
 * MenuData rows that match a parameter map from a MenuData holding only that name. It returns the
 * missing-menu message for a count of 0 and null for any positive count.
 */
package com.brilatra.brain.common.service.validator;

import com.brilatra.brain.business.common.dal.data.MenuData;
import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.common.service.api.dto.menu.UpdateMenuReqDTO;
import com.brilatra.brain.common.utils.DeepBeanUtils;
import com.brilatra.brain.common.validate.BaseValidator;
import com.brilatra.brain.common.validate.annotation.Validate;

import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class UpdateMenuValidator extends BaseValidator {
	@Validate("menuName")
	public String validateMenu(String value, UpdateMenuReqDTO context) {
		MenuData menuDataParams = new MenuData();
		menuDataParams.setMenuName(value);
		Map params = DeepBeanUtils.copyObjectToMap(menuDataParams);
		Integer count = Platform.dbCount(MenuData.class, params);
		if (count <= 0) {
			return "该菜单不存在";
		}
		return null;
	}
}
