/*
 * Records the sign levels a frame needs for one party or entity, over BaseData's fields. Platform
 * maps it to table frame_sign_require and addresses its rows by id.
 */
package com.brilatra.brain.business.common.dal.data;

/**
 * The sign levels a frame needs for one party (pty) or entity (ety).
 */
public class FrameSignRequireData extends BaseData {

    private String frameCode;

    private String requireType;

    private String requireCode;

    private String signRequire;

    public FrameSignRequireData() {
    }

    /**
     * Leaves signRequire null, so the object can serve as a Platform filter that matches on frame,
     * require type and require code and leaves signRequire free, since only non-null fields become
     * conditions.
     */
    public FrameSignRequireData(String frameCode, String requireType, String requireCode) {
        this.frameCode = frameCode;
        this.requireType = requireType;
        this.requireCode = requireCode;
    }

    public String getFrameCode() {
        return frameCode;
    }

    public void setFrameCode(String frameCode) {
        this.frameCode = frameCode;
    }

    public String getRequireType() {
        return requireType;
    }

    public void setRequireType(String requireType) {
        this.requireType = requireType;
    }

    public String getRequireCode() {
        return requireCode;
    }

    public void setRequireCode(String requireCode) {
        this.requireCode = requireCode;
    }

    public String getSignRequire() {
        return signRequire;
    }

    public void setSignRequire(String signRequire) {
        this.signRequire = signRequire;
    }
}
