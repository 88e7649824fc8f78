package com.brilatra.brain.business.management.api.dto.experimentAlgorithm;

/**
 * Request for a list of experiment algorithms, filtered by name.
 */
public class QueryExperimentAlgorithmListReqDTO {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
