/*
 * Wraps one reference string. The no-argument constructor leaves it null until setReference is
 * called, while the other constructor sets it at once.
 */
package com.brilatra.brain.common.service.api.dto;

/**
 * A newly generated reference number.
 */
public class GetReferenceRespDTO {

    private String reference;

    public GetReferenceRespDTO() {
    }

    public GetReferenceRespDTO(String reference) {
        this.reference = reference;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }
}
