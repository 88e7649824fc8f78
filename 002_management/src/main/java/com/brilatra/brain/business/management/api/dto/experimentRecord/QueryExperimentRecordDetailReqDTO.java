package com.brilatra.brain.business.management.api.dto.experimentRecord;

/**
 * Request for one an experiment record by id.
 */
public class QueryExperimentRecordDetailReqDTO {

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
