/*
 * Reads party data by party code and replaces the party-role rows of one business object.
 * storeParties loads the object's existing PartyBusinessData rows once, then walks the PartyDatas
 * fields by reflection, treating each PtsPtaData field as a role named after the field. Each
 * filled role has its old row deleted and a new one inserted, all in one transaction that rolls
 * back on any exception.
 */
package com.brilatra.brain.business.common.service;

import com.brilatra.brain.business.common.dal.data.PartyBusinessData;
import com.brilatra.brain.business.common.dal.data.PartyDatas;
import com.brilatra.brain.business.common.dal.data.PtsPtaData;
import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.business.common.service.base.BaseService;

import java.lang.reflect.Field;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Service
public class PtsPtaService extends BaseService {

	public PtsPtaData query(String partyCode) throws Exception {
		return (PtsPtaData) Platform.dbReadEx("selectByPartyCode", PtsPtaData.class, partyCode);
	}

	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public void storeParties(String objectType, String objectCode, PartyDatas partyDatas) throws Exception {
		// Null input leaves all stored rows untouched.
		if (partyDatas == null) {
			return;
		}

		PartyBusinessData pbData = new PartyBusinessData();
		pbData.setObjectType(objectType);
		pbData.setObjectCode(objectCode);
		List<PartyBusinessData> pbDatas = Platform.dbReadSet(pbData);

		Field[] fields = partyDatas.getClass().getDeclaredFields();
		Field.setAccessible(fields, true);
		for (Field field : fields) {
			String fieldType = field.getGenericType().toString();
			// A plain class type prints as "class " plus its name, so only fields declared exactly
			// as PtsPtaData match; inherited fields are not included.
			String ptsPtaType = "class " + PtsPtaData.class.getName();
			if (fieldType.equals(ptsPtaType)) {
				PtsPtaData data = (PtsPtaData) field.get(partyDatas);
				// Roles whose value or pts part is null keep their existing row.
				if (data != null && data.getPts() != null) {
					PartyBusinessData oldData = exists(pbDatas, field.getName());
					if (oldData != null) {
						logger.info("删除PartyBusinessData数据,id:{},role:{}", oldData.getId(), oldData.getRole());
						Platform.sdbDelete(oldData);
					}
					pbData = data.getPts();
					// The id is cleared and role, type and code overwritten, so the inserted row
					// is tied to this object and field.
					pbData.setId(null);
					pbData.setRole(field.getName());
					pbData.setObjectType(objectType);
					pbData.setObjectCode(objectCode);
					Platform.sdbInsert(pbData);
				}
			}
		}
	}

	/**
	 * Returns the first row whose role equals the name, or null for a null or empty list.
	 */
	private PartyBusinessData exists(List<PartyBusinessData> pbDatas, String role) {
		if (!CollectionUtils.isEmpty(pbDatas)) {
			for (PartyBusinessData pbData : pbDatas) {
				if (role.equals(pbData.getRole())) {
					return pbData;
				}
			}
		}
		return null;
	}

}
