package com.brilatra.brain.business.management.api.dto.imagePiece;

/**
 * Request for a list of image pieces, filtered by name.
 */
public class QueryImagePieceListReqDTO {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
