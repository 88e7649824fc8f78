package com.brilatra.brain.business.management.api.dto.algorithm;

/**
 * Request for a list of algorithms, filtered by name.
 */
public class QueryAlgorithmListReqDTO {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
