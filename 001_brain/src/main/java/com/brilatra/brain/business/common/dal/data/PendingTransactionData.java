/*
 * Holds a transaction that has been saved but not yet submitted: what it is, the object it works
 * on, when and by whom it was made, and where it stands. Platform maps it to table
 * pending_transaction and keys it by the inherited businessCode. So
 * sdbRead(PendingTransactionData.class, code) finds one, and sdbUpdate and sdbDelete match that
 * column rather than id.
 */
package com.brilatra.brain.business.common.dal.data;

import java.util.Date;

/**
 * A pending (saved, not yet submitted) transaction.
 */
public class PendingTransactionData extends BaseData {

    private String transName;

    private String objectType;

    private String objectCode;

    private String objectName;

    private String transCode;

    /**
     * This is a java.util.Date, and Platform passes it to the mapper as it is, with no conversion
     * of its own.
     */
    private Date transTime;

    private String url;

    /**
     * Plain text; nothing in this class limits it to a fixed set of values.
     */
    private String status;

    private String transUser;

    private String sourcePartyCode;

    private String partyCode;

    private String branchCode;

    /**
     * Declared as Integer, so a fresh object leaves it null and a Platform filter built from that
     * object does not match on it, while sdbUpdate writes the null out to the row.
     */
    private Integer doneFlag;

    public String getTransName() {
        return transName;
    }

    public void setTransName(String transName) {
        this.transName = transName;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public String getObjectCode() {
        return objectCode;
    }

    public void setObjectCode(String objectCode) {
        this.objectCode = objectCode;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getTransCode() {
        return transCode;
    }

    public void setTransCode(String transCode) {
        this.transCode = transCode;
    }

    public Date getTransTime() {
        return transTime;
    }

    public void setTransTime(Date transTime) {
        this.transTime = transTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTransUser() {
        return transUser;
    }

    public void setTransUser(String transUser) {
        this.transUser = transUser;
    }

    public String getSourcePartyCode() {
        return sourcePartyCode;
    }

    public void setSourcePartyCode(String sourcePartyCode) {
        this.sourcePartyCode = sourcePartyCode;
    }

    public String getPartyCode() {
        return partyCode;
    }

    public void setPartyCode(String partyCode) {
        this.partyCode = partyCode;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public Integer getDoneFlag() {
        return doneFlag;
    }

    public void setDoneFlag(Integer doneFlag) {
        this.doneFlag = doneFlag;
    }
}
