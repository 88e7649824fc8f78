package com.brilatra.brain.business.management.api.dto.image;

/**
 * Request for a list of images, filtered by name.
 */
public class QueryImageListReqDTO {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
