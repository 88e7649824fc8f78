/*
 * Looks up code table rows that match a given example object.
 */
package com.brilatra.brain.business.common.service;

import com.brilatra.brain.business.common.dal.data.CodeTableData;
import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.business.common.service.base.BaseService;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class CodeTableService extends BaseService {

	public List<CodeTableData> query(CodeTableData codeTableData) throws Exception {
		// A null criteria object gives null rather than an empty list; otherwise the object itself
		// goes to Platform.dbReadSet as the query.
		return codeTableData == null ? null : Platform.dbReadSet(codeTableData);
	}

}
