package com.brilatra.brain.business.management.api.dto.experiment;

/**
 * Request to delete an experiment by id.
 */
public class DeleteExperimentReqDTO {

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
