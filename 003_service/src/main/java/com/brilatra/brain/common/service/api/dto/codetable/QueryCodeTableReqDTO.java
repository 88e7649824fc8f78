package com.brilatra.brain.common.service.api.dto.codetable;

/**
 * Request for code-table entries, optionally of one table.
 */
public class QueryCodeTableReqDTO {

    private String tableName;

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }
}
