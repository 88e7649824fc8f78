/*
 * Carries one record as plain mutable fields: who ran it and when, the object it acts on, its
 * status, the sign-off roles, the party and branch codes, timing, and release currencies and
 * amounts. Each method is a getter that returns its field or a setter that assigns it, with no
 * checks, defaults or conversions. Each field declared here starts null. Date and BigDecimal
 * values are held by reference. The signRequire accessors come last, although the field is
 * declared with the other sign fields.
 */
package com.brilatra.brain.business.common.dal.data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The transaction entity.
 */
public class TransactionData extends BaseData {

    /** transaction name */
    private String transName;
    /** transaction user */
    private String transUser;
    /** user name */
    private String userName;
    /** transaction time */
    private Date transTime;
    /** transaction type */
    private String transType;
    /** transaction description */
    private String transDescription;
    /** operation object type */
    private String objectType;
    /** operation object code */
    private String objectCode;
    /** object name */
    private String objectName;
    /** status */
    private String status;
    /** the sign all required */
    private String signAllRequire;
    /** current need role sign */
    private String signRequire;
    /** next need role sign */
    private String signNextRequire;
    /** sign Authorized */
    private String signAuthorized;
    /** order code */
    private String orderCode;
    /** operation type */
    private String operationType;
    /** the service collection code */
    private String entityGroupCode;
    /** the service code */
    private String entityCode;
    /** party code */
    private String partyCode;
    /** submit party code */
    private String submitPartyCode;
    /** branch code */
    private String branchCode;
    /** confirm time */
    private Date confirmTime;
    /** operation complete time */
    private Date completeTime;
    /** release original currency */
    private String releaseOriginalCurrency;
    /** release currency */
    private String releaseCurrency;
    /** release original amount */
    private BigDecimal releaseOriginalAmount;
    /** release amount */
    private BigDecimal releaseAmount;
    /** previous object code */
    private String previousObjectCode;

    /**
     * Returns the transaction name as stored, which is null until setTransName runs.
     */
    public String getTransName() {
        return transName;
    }

    public void setTransName(String transName) {
        this.transName = transName;
    }

    /**
     * transUser and userName are independent strings, and setting one never fills the other.
     */
    public String getTransUser() {
        return transUser;
    }

    public void setTransUser(String transUser) {
        this.transUser = transUser;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Returns the same Date object held in the field, so a caller that changes it also changes
     * this record.
     */
    public Date getTransTime() {
        return transTime;
    }

    /**
     * Stores the caller's Date reference without copying it, so later changes to that Date show up
     * here.
     */
    public void setTransTime(Date transTime) {
        this.transTime = transTime;
    }

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public String getTransDescription() {
        return transDescription;
    }

    public void setTransDescription(String transDescription) {
        this.transDescription = transDescription;
    }

    /**
     * objectType and objectCode are separate fields, and nothing here keeps them consistent with
     * objectName.
     */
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

    /**
     * Status is a free-form string, and no allowed values are checked here.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * signAllRequire, signRequire and signNextRequire are three independent strings, and none of
     * them is derived from another.
     */
    public String getSignAllRequire() {
        return signAllRequire;
    }

    public void setSignAllRequire(String signAllRequire) {
        this.signAllRequire = signAllRequire;
    }

    public String getSignNextRequire() {
        return signNextRequire;
    }

    /**
     * Setting the next required signer does not touch signRequire.
     */
    public void setSignNextRequire(String signNextRequire) {
        this.signNextRequire = signNextRequire;
    }

    public String getSignAuthorized() {
        return signAuthorized;
    }

    /**
     * signAuthorized is stored as given, with no check against the required sign fields.
     */
    public void setSignAuthorized(String signAuthorized) {
        this.signAuthorized = signAuthorized;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    /**
     * entityGroupCode and entityCode are set separately, and no check ties an entity to its group.
     */
    public String getEntityGroupCode() {
        return entityGroupCode;
    }

    public void setEntityGroupCode(String entityGroupCode) {
        this.entityGroupCode = entityGroupCode;
    }

    public String getEntityCode() {
        return entityCode;
    }

    public void setEntityCode(String entityCode) {
        this.entityCode = entityCode;
    }

    public String getPartyCode() {
        return partyCode;
    }

    public void setPartyCode(String partyCode) {
        this.partyCode = partyCode;
    }

    /**
     * submitPartyCode is kept apart from partyCode, so the two can differ.
     */
    public String getSubmitPartyCode() {
        return submitPartyCode;
    }

    public void setSubmitPartyCode(String submitPartyCode) {
        this.submitPartyCode = submitPartyCode;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public Date getConfirmTime() {
        return confirmTime;
    }

    /**
     * The same by-reference rule as for transTime applies here to confirmTime and completeTime.
     */
    public void setConfirmTime(Date confirmTime) {
        this.confirmTime = confirmTime;
    }

    public Date getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(Date completeTime) {
        this.completeTime = completeTime;
    }

    /**
     * The original and release currency fields sit side by side, and no conversion between them
     * happens here.
     */
    public String getReleaseOriginalCurrency() {
        return releaseOriginalCurrency;
    }

    public void setReleaseOriginalCurrency(String releaseOriginalCurrency) {
        this.releaseOriginalCurrency = releaseOriginalCurrency;
    }

    public String getReleaseCurrency() {
        return releaseCurrency;
    }

    public void setReleaseCurrency(String releaseCurrency) {
        this.releaseCurrency = releaseCurrency;
    }

    public BigDecimal getReleaseOriginalAmount() {
        return releaseOriginalAmount;
    }

    /**
     * Keeps the BigDecimal as passed, so its scale and rounding are whatever the caller supplied.
     */
    public void setReleaseOriginalAmount(BigDecimal releaseOriginalAmount) {
        this.releaseOriginalAmount = releaseOriginalAmount;
    }

    public BigDecimal getReleaseAmount() {
        return releaseAmount;
    }

    /**
     * No link to releaseCurrency is enforced, so an amount can be set without a currency.
     */
    public void setReleaseAmount(BigDecimal releaseAmount) {
        this.releaseAmount = releaseAmount;
    }

    public String getPreviousObjectCode() {
        return previousObjectCode;
    }

    /**
     * previousObjectCode is a plain string, and nothing here resolves it to another record.
     */
    public void setPreviousObjectCode(String previousObjectCode) {
        this.previousObjectCode = previousObjectCode;
    }

    /**
     * These accessors cover the current required signer, separate from the all-required and
     * next-required fields.
     */
    public String getSignRequire() {
        return signRequire;
    }

    /**
     * Setting signRequire leaves signNextRequire and signAllRequire unchanged.
     */
    public void setSignRequire(String signRequire) {
        this.signRequire = signRequire;
    }
}
