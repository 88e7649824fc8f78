package com.brilatra.brain.business.management.api.dto.experimentRecord;

/**
 * Request for a list of experiment records, filtered by name.
 */
public class QueryExperimentRecordListReqDTO {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
