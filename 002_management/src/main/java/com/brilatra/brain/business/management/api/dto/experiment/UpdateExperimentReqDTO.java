package com.brilatra.brain.business.management.api.dto.experiment;

/**
 * Request to update an experiment by id.
 */
public class UpdateExperimentReqDTO extends CreateExperimentReqDTO {

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
