/*
 * Holds one tile of an image as a mutable bean over BaseData, linked to its parent through imageId
 * and carrying its patch number, pyramid level, position and group. Accessors store values
 * directly without checks.
 */
package com.brilatra.brain.business.management.dal.model;

import com.brilatra.brain.business.common.dal.data.BaseData;

/**
 * ImagePieceData
 * <p>
 * name 名称
 * imageId 父图片ID
 * imagePatchNum 图片块编号
 * imagePatchPyramid 图片块金字塔层级
 * imagePosition 图片位置
 * imageGroup 图片组
 * 
 */
public class ImagePieceData extends BaseData {

    /**
     * 名称
     */
    private String name;

    /**
     * 父图片编号
     */
    private String imageId;

    /**
     * 图片块编号
     */
    private String imagePatchNum;

    /**
     * 图片块金字塔层级
     */
    private Long imagePatchPyramid;

    /**
     * 图片位置
     */
    private String imagePosition;

    /**
     * 图片组
     */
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

	/**
	 * The parent link is a plain String, so nothing here checks that the referenced image exists.
	 */
	public void setImageId(String imageId) {
		this.imageId = imageId;
	}

	public String getImagePatchNum() {
		return imagePatchNum;
	}

	public void setImagePatchNum(String imagePatchNum) {
		this.imagePatchNum = imagePatchNum;
	}

	/**
	 * Pyramid level and group are boxed Long and may be null; no range is enforced.
	 */
	public Long getImagePatchPyramid() {
		return imagePatchPyramid;
	}

	public void setImagePatchPyramid(Long imagePatchPyramid) {
		this.imagePatchPyramid = imagePatchPyramid;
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
