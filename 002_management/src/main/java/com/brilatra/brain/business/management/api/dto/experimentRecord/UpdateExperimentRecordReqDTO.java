package com.brilatra.brain.business.management.api.dto.experimentRecord;

/**
 * Request to update an experiment record by id.
 */
public class UpdateExperimentRecordReqDTO extends CreateExperimentRecordReqDTO {

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
