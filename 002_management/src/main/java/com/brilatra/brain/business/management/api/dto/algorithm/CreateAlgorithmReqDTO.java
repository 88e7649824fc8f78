/*
 * Plain holder of the five string fields a create-algorithm request carries, with unchecked
 * getters and setters; UpdateAlgorithmReqDTO extends it with an id, so a field added here reaches
 * updates too.
 */
package com.brilatra.brain.business.management.api.dto.algorithm;

/**
 * Request to create an algorithm.
 */
public class CreateAlgorithmReqDTO {

    private String name;

    private String nameCn;

    private String nameEn;

    private String remark;

    /**
     * Held as one string; nothing here parses or checks its format.
     */
    private String arguments;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameCn() {
        return nameCn;
    }

    public void setNameCn(String nameCn) {
        this.nameCn = nameCn;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getArguments() {
        return arguments;
    }

    public void setArguments(String arguments) {
        this.arguments = arguments;
    }
}
