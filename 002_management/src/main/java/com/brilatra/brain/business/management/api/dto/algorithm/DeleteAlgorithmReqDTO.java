package com.brilatra.brain.business.management.api.dto.algorithm;

/**
 * Request to delete an algorithm by id.
 */
public class DeleteAlgorithmReqDTO {

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
