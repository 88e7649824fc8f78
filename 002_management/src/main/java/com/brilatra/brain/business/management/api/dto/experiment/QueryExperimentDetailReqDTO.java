package com.brilatra.brain.business.management.api.dto.experiment;

/**
 * Request for one an experiment by id.
 */
public class QueryExperimentDetailReqDTO {

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
