package com.brilatra.brain.business.management.api.dto.image;

/**
 * Request for one an image by id.
 */
public class QueryImageDetailReqDTO {

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
