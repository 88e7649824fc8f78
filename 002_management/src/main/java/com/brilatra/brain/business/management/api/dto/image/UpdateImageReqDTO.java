package com.brilatra.brain.business.management.api.dto.image;

/**
 * Request to update an image by id.
 */
public class UpdateImageReqDTO extends CreateImageReqDTO {

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
