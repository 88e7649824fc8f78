package com.brilatra.brain.common.service.api.dto;

/**
 * Request for a new reference number of a type.
 */
public class GetReferenceReqDTO {

    private String referenceType;

    public String getReferenceType() {
        return referenceType;
    }

    public void setReferenceType(String referenceType) {
        this.referenceType = referenceType;
    }
}
