/*
 * Describes a transaction frame over BaseData's fields. Platform maps it to table frame and keys
 * it by code rather than id.
 */
package com.brilatra.brain.business.common.dal.data;

/**
 * A transaction frame: the service method it runs and the object it works on.
 */
public class FrameData extends BaseData {

    /**
     * This is the key Platform reads, updates and deletes by, and sdbUpdate leaves it out of the
     * written columns, so an update cannot change it.
     */
    private String code;

    private String name;

    private String method;

    private String transType;

    private String objectType;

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

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }
}
