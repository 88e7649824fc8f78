package com.brilatra.brain.business.management.api.dto.algorithm;

/**
 * Request for one an algorithm by id.
 */
public class QueryAlgorithmDetailReqDTO {

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
