package com.brilatra.brain.business.management.api.dto.experiment;

import java.util.Date;

/**
 * Request to update an experiment by id.
 */
public class UpdateExperimentReqDTO {

    private Long id;

    private String name;

    private Date experimentTime;

    private String experimentPlace;

    private String managementUserId;

    private String experimentImageId;

    private Date planStartTime;

    private Date planEndTime;

    private String stitchImageSrc;

    private String preTreatingImageSrc;

    private String status;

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

    public Date getExperimentTime() {
        return experimentTime;
    }

    public void setExperimentTime(Date experimentTime) {
        this.experimentTime = experimentTime;
    }

    public String getExperimentPlace() {
        return experimentPlace;
    }

    public void setExperimentPlace(String experimentPlace) {
        this.experimentPlace = experimentPlace;
    }

    public String getManagementUserId() {
        return managementUserId;
    }

    public void setManagementUserId(String managementUserId) {
        this.managementUserId = managementUserId;
    }

    public String getExperimentImageId() {
        return experimentImageId;
    }

    public void setExperimentImageId(String experimentImageId) {
        this.experimentImageId = experimentImageId;
    }

    public Date getPlanStartTime() {
        return planStartTime;
    }

    public void setPlanStartTime(Date planStartTime) {
        this.planStartTime = planStartTime;
    }

    public Date getPlanEndTime() {
        return planEndTime;
    }

    public void setPlanEndTime(Date planEndTime) {
        this.planEndTime = planEndTime;
    }

    public String getStitchImageSrc() {
        return stitchImageSrc;
    }

    public void setStitchImageSrc(String stitchImageSrc) {
        this.stitchImageSrc = stitchImageSrc;
    }

    public String getPreTreatingImageSrc() {
        return preTreatingImageSrc;
    }

    public void setPreTreatingImageSrc(String preTreatingImageSrc) {
        this.preTreatingImageSrc = preTreatingImageSrc;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
