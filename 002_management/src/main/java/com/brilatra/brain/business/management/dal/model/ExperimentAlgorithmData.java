/*
 * Stores an algorithm attached to an experiment on top of BaseData. It keeps the experiment and
 * algorithm ids and the algorithm name fields side by side. ExperimentAlgorithmModel has the same
 * fields plus its own declared id.
 */
package com.brilatra.brain.business.management.dal.model;

import com.brilatra.brain.business.common.dal.data.BaseData;

/**
 * An algorithm attached to an experiment.
 */
public class ExperimentAlgorithmData extends BaseData {

    private String name;

    /**
     * The two Long ids are plain values. Nothing in this class checks them, or keeps
     * algorithmNameEn and algorithmNameCn in step with algorithmId.
     */
    private Long experimentId;

    private Long algorithmId;

    private String algorithmNameEn;

    private String algorithmNameCn;

    private String remark;

    /**
     * arguments belongs to this link and is independent of AlgorithmData.arguments.
     */
    private String arguments;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getExperimentId() {
        return experimentId;
    }

    public void setExperimentId(Long experimentId) {
        this.experimentId = experimentId;
    }

    public Long getAlgorithmId() {
        return algorithmId;
    }

    public void setAlgorithmId(Long algorithmId) {
        this.algorithmId = algorithmId;
    }

    public String getAlgorithmNameEn() {
        return algorithmNameEn;
    }

    public void setAlgorithmNameEn(String algorithmNameEn) {
        this.algorithmNameEn = algorithmNameEn;
    }

    public String getAlgorithmNameCn() {
        return algorithmNameCn;
    }

    public void setAlgorithmNameCn(String algorithmNameCn) {
        this.algorithmNameCn = algorithmNameCn;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getArguments() {
        return arguments;
    }

    public void setArguments(String arguments) {
        this.arguments = arguments;
    }
}
