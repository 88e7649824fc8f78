/*
 * Holds an entity group's code and name over BaseData's fields. Platform maps it to table
 * entity_group, derived from EntityGroup, and addresses its rows by id.
 */
package com.brilatra.brain.business.common.dal.data;

/**
 * The entity group (service collection) entity.
 */
public class EntityGroupData extends BaseData {

    private String code;

    private String name;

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
