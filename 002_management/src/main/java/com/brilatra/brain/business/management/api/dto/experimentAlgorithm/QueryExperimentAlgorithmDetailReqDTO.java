package com.brilatra.brain.business.management.api.dto.experimentAlgorithm;

/**
 * Request for one an experiment algorithm by id.
 */
public class QueryExperimentAlgorithmDetailReqDTO {

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
