package com.brilatra.brain.business.common.dal.data;

import java.io.Serializable;

/**
 * Base of every stored entity: its id, business code and delete flag (0 live, 1 deleted).
 */
public class BaseData implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String businessCode;

    /** a new object is live until it is marked deleted */
    private Integer isDel = 0;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public Integer getIsDel() {
        return isDel;
    }

    public void setIsDel(Integer isDel) {
        this.isDel = isDel;
    }
}
