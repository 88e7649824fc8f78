package com.brilatra.brain.business.management.api.dto.experimentRecord;

/**
 * Request to delete an experiment record by id.
 */
public class DeleteExperimentRecordReqDTO {

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
