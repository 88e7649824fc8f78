package com.brilatra.brain.business.management.api.dto.imagePiece;

/**
 * Request to delete an image piece by id.
 */
public class DeleteImagePieceReqDTO {

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
