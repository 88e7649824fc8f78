package com.brilatra.brain.business.management.api.dto.image;

/**
 * Request to delete an image by id.
 */
public class DeleteImageReqDTO {

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
