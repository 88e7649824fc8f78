package com.brilatra.brain.business.management.api.dto.experimentAlgorithm;

/**
 * Request to update an experiment algorithm by id.
 */
public class UpdateExperimentAlgorithmReqDTO extends CreateExperimentAlgorithmReqDTO {

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
