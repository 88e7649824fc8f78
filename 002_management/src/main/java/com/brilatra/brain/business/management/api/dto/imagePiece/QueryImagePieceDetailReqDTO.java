package com.brilatra.brain.business.management.api.dto.imagePiece;

/**
 * Request for one an image piece by id.
 */
public class QueryImagePieceDetailReqDTO {

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
