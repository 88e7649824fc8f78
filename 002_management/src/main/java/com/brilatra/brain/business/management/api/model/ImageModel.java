/*
 * Holds an image as returned by the API, with the same fields as CreateImageReqDTO plus an id, so
 * a create request can be mapped onto it field by field. The setters store values without checks.
 */
package com.brilatra.brain.business.management.api.model;

import java.util.Date;

/**
 * The API view of an image.
 */
public class ImageModel {

    /**
     * id has no counterpart in CreateImageReqDTO. Among the requests, only UpdateImageReqDTO and
     * the by-id requests carry one.
     */
    private Long id;

    private String name;

    private Long imageSizeX;

    private Long imageSizeY;

    /**
     * Under the JavaBeans rule its accessors are getGetTime and setGetTime, and they still yield a
     * property named getTime.
     */
    private Date getTime;

    /**
     * imageType and sceneType are Integer codes. Nothing here limits them to a fixed set of
     * values, and unboxing a null one into an int throws NullPointerException.
     */
    private Integer imageType;

    private String deviceName;

    /**
     * The coordinates are strings. Range checks, format checks and parsing to numbers all happen
     * outside this class, if at all.
     */
    private String sceneLocationLongitude;

    private String sceneLocationLatitude;

    private Integer sceneType;

    private String managementUserCode;

    private String imageInfo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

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

    public Date getGetTime() {
        return getTime;
    }

    public void setGetTime(Date getTime) {
        this.getTime = getTime;
    }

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

    public void setImageInfo(String imageInfo) {
        this.imageInfo = imageInfo;
    }
}
