/*
 * Loads the code-table entries that match the request's filter and returns them grouped by table
 * name. The request DTO is copied into a CodeTableData that serves as the query criteria, and
 * CodeTableService runs the query. Each resulting row is then copied into a CodeTableModel and
 * appended to the list for its table name.
 */
package com.brilatra.brain.common.service.codetable;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.base.rpc.Resp;
import com.brilatra.brain.business.common.dal.data.CodeTableData;
import com.brilatra.brain.business.common.service.CodeTableService;
import com.brilatra.brain.business.common.service.base.BaseExecutableService;
import com.brilatra.brain.common.model.CodeTableModel;
import com.brilatra.brain.common.service.api.dto.codetable.QueryCodeTableReqDTO;
import com.brilatra.brain.common.utils.DeepBeanUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class CodeTableListService extends BaseExecutableService<Req<QueryCodeTableReqDTO>, Resp<Map<String, List<CodeTableModel>>>> {

    @Autowired
    private CodeTableService codeTableService;

    @Override
    public Resp<Map<String, List<CodeTableModel>>> execute(Req<QueryCodeTableReqDTO> req) throws Exception {

        Resp<Map<String, List<CodeTableModel>>> resp = new Resp<>();
        QueryCodeTableReqDTO reqDTO = req.getData();

        CodeTableData codeTableData = null;
        // A Req with no data still runs the query, using an empty CodeTableData as criteria.
        if (reqDTO != null) {
            codeTableData = DeepBeanUtils.copyAs(reqDTO, CodeTableData.class);
        } else {
            codeTableData = new CodeTableData();
        }

        List<CodeTableData> codeTableDataList = codeTableService.query(codeTableData);
        // On a null or empty result the data is never set, so the Resp carries no map rather than
        // an empty one.
        if (!CollectionUtils.isEmpty(codeTableDataList)) {
            // group entries by table name
            Map<String, List<CodeTableModel>> map = new HashMap<>();

            // For example, rows (A,x), (B,y), (A,z) give {A: [x, z], B: [y]}. Order within each
            // list follows the query result, while key order follows the HashMap and is not kept.
            for (CodeTableData data : codeTableDataList) {
                List<CodeTableModel> list = null;
                if (map.containsKey(data.getTableName())) {
                    list = map.get(data.getTableName());
                } else {
                    list = new ArrayList<>();
                    map.put(data.getTableName(), list);
                }
                list.add(DeepBeanUtils.copyAs(data, CodeTableModel.class));
            }
            resp.setData(map);
        }
        return resp;
    }
}
