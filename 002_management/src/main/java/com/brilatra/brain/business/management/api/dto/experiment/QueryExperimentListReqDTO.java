package com.brilatra.brain.business.management.api.dto.experiment;

/**
 * Request for a list of experiments, filtered by name.
 */
public class QueryExperimentListReqDTO {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
