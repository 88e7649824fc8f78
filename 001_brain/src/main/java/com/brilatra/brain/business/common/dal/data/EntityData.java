/*
 * Holds an entity's code and name over BaseData's fields. Platform maps it to table entity and
 * addresses its rows by id, not by code.
 */
package com.brilatra.brain.business.common.dal.data;

/**
 * The entity (service) entity.
 */
public class EntityData extends BaseData {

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
