/*
 * Carries the fields a caller supplies to create an image piece. UpdateImagePieceReqDTO extends it
 * with only an id, so changes here reach updates too. ImagePieceModel also has imagePatchPyramid,
 * which this request cannot set.
 */
package com.brilatra.brain.business.management.api.dto.imagePiece;

/**
 * Request to create an image piece.
 */
public class CreateImagePieceReqDTO {

    private String name;

    /**
     * imageId is a String, while the id fields of the by-id requests are Long, so matching this
     * value against an image id needs a conversion.
     */
    private String imageId;

    private String imagePatchNum;

    private String imagePosition;

    private Long imageGroup;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getImagePatchNum() {
        return imagePatchNum;
    }

    public void setImagePatchNum(String imagePatchNum) {
        this.imagePatchNum = imagePatchNum;
    }

    public String getImagePosition() {
        return imagePosition;
    }

    public void setImagePosition(String imagePosition) {
        this.imagePosition = imagePosition;
    }

    public Long getImageGroup() {
        return imageGroup;
    }

    public void setImageGroup(Long imageGroup) {
        this.imageGroup = imageGroup;
    }
}
