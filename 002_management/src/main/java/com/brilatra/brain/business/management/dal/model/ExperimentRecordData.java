/*
 * Holds one experiment record as a plain mutable bean on top of the shared BaseData fields: naming
 * and coding, the subject, start and end times, place and type, recording settings, device and
 * conditions, and the brainWave text. Every accessor reads or writes its field directly with no
 * checks, so null and any value are accepted. No field depends on another; nothing in this class
 * ties experimentPeriod to the start and end times.
 */
package com.brilatra.brain.business.management.dal.model;

import com.brilatra.brain.business.common.dal.data.BaseData;

import java.util.Date;

/**
 * ExperimentRecordData
 * 
 * name
 * experimentCode
 * subjectUserId
 * subjectUserName
 * experimentStartTime
 * experimentEndTime
 * experimentPeriod
 * experimentPlace
 * experimentType
 * hz
 * sampleRate
 * experimentImpedance
 * referenceElectrode
 * deviceNumber
 * temperature
 * brainWave 
 * 
 */
public class ExperimentRecordData extends BaseData {

    /**
     * 名称
     */
    private String name;

    /**
     * Held as a String, so leading zeros and letters survive exactly as given.
     */
    private String experimentCode;
    
    /**
     * The subject's id and name sit side by side with nothing keeping them consistent; updating
     * one leaves the other untouched.
     */
    private String subjectUserId;
    
    private String subjectUserName;
    
    /**
     * Date is mutable and stored by reference, so the object passed to the setter is the same
     * instance later handed out by the getter.
     */
    private Date experimentStartTime;
    
    private Date experimentEndTime;
    
    /**
     * Boxed Integer, like hz, sampleRate, experimentImpedance and temperature, so null stands for
     * an unset value; unboxing a null into an int throws NullPointerException.
     */
    private Integer experimentPeriod;
    
    private String experimentPlace;
    
    private String experimentType;
    
    private Integer hz;
    
    private Integer sampleRate;
    
    private Integer experimentImpedance;
    
    private String referenceElectrode;
    
    private String deviceNumber;
    
    private Integer temperature;
    
    /**
     * Kept as a single String with no length or format check in this class.
     */
    private String brainWave;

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

	/**
	 * Returns the stored Date itself, so changing it through the result changes this record.
	 */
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
