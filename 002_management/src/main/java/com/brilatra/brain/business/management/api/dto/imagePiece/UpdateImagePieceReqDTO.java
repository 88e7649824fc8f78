package com.brilatra.brain.business.management.api.dto.imagePiece;

/**
 * Request to update an image piece by id.
 */
public class UpdateImagePieceReqDTO extends CreateImagePieceReqDTO {

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
