package com.brilatra.brain.business.management.api.dto.experimentRecord;

import java.util.Date;

/**
 * Request to update an experiment record by id.
 */
public class UpdateExperimentRecordReqDTO {

    private Long id;

    private String name;

    private String experimentCode;

    private String subjectUserId;

    private String subjectUserName;

    private Date experimentStartTime;

    private Date experimentEndTime;

    private Integer experimentPeriod;

    private String experimentPlace;

    private String experimentType;

    private Integer hz;

    private Integer sampleRate;

    private Integer experimentImpedance;

    private String referenceElectrode;

    private String deviceNumber;

    private Integer temperature;

    private String brainWave;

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

    public String getExperimentCode() {
        return experimentCode;
    }

    public void setExperimentCode(String experimentCode) {
        this.experimentCode = experimentCode;
    }

    public String getSubjectUserId() {
        return subjectUserId;
    }

    public void setSubjectUserId(String subjectUserId) {
        this.subjectUserId = subjectUserId;
    }

    public String getSubjectUserName() {
        return subjectUserName;
    }

    public void setSubjectUserName(String subjectUserName) {
        this.subjectUserName = subjectUserName;
    }

    public Date getExperimentStartTime() {
        return experimentStartTime;
    }

    public void setExperimentStartTime(Date experimentStartTime) {
        this.experimentStartTime = experimentStartTime;
    }

    public Date getExperimentEndTime() {
        return experimentEndTime;
    }

    public void setExperimentEndTime(Date experimentEndTime) {
        this.experimentEndTime = experimentEndTime;
    }

    public Integer getExperimentPeriod() {
        return experimentPeriod;
    }

    public void setExperimentPeriod(Integer experimentPeriod) {
        this.experimentPeriod = experimentPeriod;
    }

    public String getExperimentPlace() {
        return experimentPlace;
    }

    public void setExperimentPlace(String experimentPlace) {
        this.experimentPlace = experimentPlace;
    }

    public String getExperimentType() {
        return experimentType;
    }

    public void setExperimentType(String experimentType) {
        this.experimentType = experimentType;
    }

    public Integer getHz() {
        return hz;
    }

    public void setHz(Integer hz) {
        this.hz = hz;
    }

    public Integer getSampleRate() {
        return sampleRate;
    }

    public void setSampleRate(Integer sampleRate) {
        this.sampleRate = sampleRate;
    }

    public Integer getExperimentImpedance() {
        return experimentImpedance;
    }

    public void setExperimentImpedance(Integer experimentImpedance) {
        this.experimentImpedance = experimentImpedance;
    }

    public String getReferenceElectrode() {
        return referenceElectrode;
    }

    public void setReferenceElectrode(String referenceElectrode) {
        this.referenceElectrode = referenceElectrode;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public Integer getTemperature() {
        return temperature;
    }

    public void setTemperature(Integer temperature) {
        this.temperature = temperature;
    }

    public String getBrainWave() {
        return brainWave;
    }

    public void setBrainWave(String brainWave) {
        this.brainWave = brainWave;
    }
}
