/*
 * Holds an algorithm as returned by the API: the same five text fields as AlgorithmData plus a
 * declared id. Every setter stores its value as given, with no checks.
 */
package com.brilatra.brain.business.management.api.model;

/**
 * The API view of an algorithm.
 */
public class AlgorithmModel {

    private Long id;

    private String name;

    private String nameCn;

    private String nameEn;

    private String remark;

    /**
     * arguments is kept as one String. Nothing here parses or validates its content, so any
     * structure in it is defined only by whoever writes and reads it.
     */
    private String arguments;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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
