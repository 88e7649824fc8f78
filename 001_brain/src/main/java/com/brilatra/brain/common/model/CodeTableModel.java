/*
 * A plain holder of three strings, a table name, a code and a name, with no checks; each setter
 * stores its argument as given, null included.
 */
package com.brilatra.brain.common.model;

/**
 * One code-table entry as returned to callers.
 */
public class CodeTableModel {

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
