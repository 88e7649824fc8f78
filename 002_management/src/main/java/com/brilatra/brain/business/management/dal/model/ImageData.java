/*
 * Holds one image record as a mutable bean over BaseData: name, X and Y sizes, acquisition time,
 * type and scene codes, device name, scene coordinates, a user code and a combined info string.
 * Accessors read and write fields directly with no validation.
 */
package com.brilatra.brain.business.management.dal.model;

import com.brilatra.brain.business.common.dal.data.BaseData;

import java.util.Date;

/**
 * ImageData
 * 
 * name 名称
 * imageSizeX X向图片尺寸
 * imageSizeY Y向图片尺寸
 * getTime 获取时间
 * imageType 图片类型
 * deviceName 设备名称
 * sceneLocationLongitude 场景位置-经度
 * sceneLocationLatitude 场景位置-纬度
 * sceneType 场景类型
 * managementUserCode 操作方用户编号
 * 
 */
public class ImageData extends BaseData {

    /**
     * 名称
     */
    private String name;

    /**
     * 宽度
     */
    private Long imageSizeX;

    /**
     * 长度
     */
    private Long imageSizeY;

    /**
     * 获取时间
     */
    private Date getTime;

    /**
     * 图片类型
     */
    private Integer imageType;

    /**
     * 设备名称
     */
    private String deviceName;

    /**
     * 场景-经度
     */
    private String sceneLocationLongitude;

    /**
     * 场景-纬度
     */
    private String sceneLocationLatitude;

    /**
     * 场景类型
     */
    private Integer sceneType;

    /**
     * 原始用户编号
     */
    private String managementUserCode;

    /**
     * 文件名|数据存储大小
     */
    private String imageInfo;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Both sizes are boxed Long, so each may be null on its own; nothing here checks that they are
	 * positive.
	 */
	public Long getImageSizeX() {
		return imageSizeX;
	}

	public void setImageSizeX(Long imageSizeX) {
		this.imageSizeX = imageSizeX;
	}

	public Long getImageSizeY() {
		return imageSizeY;
	}

	public void setImageSizeY(Long imageSizeY) {
		this.imageSizeY = imageSizeY;
	}

	/**
	 * The accessor names follow from the field getTime, giving getGetTime and setGetTime; renaming
	 * either side breaks the bean property they form together.
	 */
	public Date getGetTime() {
		return getTime;
	}

	public void setGetTime(Date getTime) {
		this.getTime = getTime;
	}

	/**
	 * imageType and sceneType are boxed Integer codes; null means unset, and no set of allowed
	 * values is enforced here.
	 */
	public Integer getImageType() {
		return imageType;
	}

	public void setImageType(Integer imageType) {
		this.imageType = imageType;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public String getSceneLocationLongitude() {
		return sceneLocationLongitude;
	}

	/**
	 * Coordinates are kept as Strings, so this class never parses or range-checks them.
	 */
	public void setSceneLocationLongitude(String sceneLocationLongitude) {
		this.sceneLocationLongitude = sceneLocationLongitude;
	}

	public String getSceneLocationLatitude() {
		return sceneLocationLatitude;
	}

	public void setSceneLocationLatitude(String sceneLocationLatitude) {
		this.sceneLocationLatitude = sceneLocationLatitude;
	}

	public Integer getSceneType() {
		return sceneType;
	}

	public void setSceneType(Integer sceneType) {
		this.sceneType = sceneType;
	}

	public String getManagementUserCode() {
		return managementUserCode;
	}

	public void setManagementUserCode(String managementUserCode) {
		this.managementUserCode = managementUserCode;
	}

	public String getImageInfo() {
		return imageInfo;
	}

	/**
	 * Stores the combined string as given; this class does not split it or check its parts.
	 */
	public void setImageInfo(String imageInfo) {
		this.imageInfo = imageInfo;
	}

}
