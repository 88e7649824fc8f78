package com.brilatra.brain.business.management.api.dto.experimentAlgorithm;

/**
 * Request to delete an experiment algorithm by id.
 */
public class DeleteExperimentAlgorithmReqDTO {

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
