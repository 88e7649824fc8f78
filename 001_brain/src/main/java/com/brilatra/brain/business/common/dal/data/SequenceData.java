/*
 * Holds a named sequence's current value and step over BaseData's fields. Platform maps it to
 * table sequence and keys it by sequenceName.
 */
package com.brilatra.brain.business.common.dal.data;

/**
 * A named sequence: its current value and step.
 */
public class SequenceData extends BaseData {

    private String sequenceName;

    /**
     * Declared as Long, so it is not bound by int's range, and nothing in this class advances it
     * by sequenceStep.
     */
    private Long currentVal;

    private Integer sequenceStep;

    public String getSequenceName() {
        return sequenceName;
    }

    public void setSequenceName(String sequenceName) {
        this.sequenceName = sequenceName;
    }

    public Long getCurrentVal() {
        return currentVal;
    }

    public void setCurrentVal(Long currentVal) {
        this.currentVal = currentVal;
    }

    public Integer getSequenceStep() {
        return sequenceStep;
    }

    public void setSequenceStep(Integer sequenceStep) {
        this.sequenceStep = sequenceStep;
    }
}
