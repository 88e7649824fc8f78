/*
 * Holds one code and name of the code table named by tableName, over BaseData's fields. Platform
 * maps it to table code_table, derived from CodeTable, and addresses its rows by id.
 */
package com.brilatra.brain.business.common.dal.data;

/**
 * One entry of a code table.
 */
public class CodeTableData extends BaseData {

    private String tableName;

    private String code;

    private String name;

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
