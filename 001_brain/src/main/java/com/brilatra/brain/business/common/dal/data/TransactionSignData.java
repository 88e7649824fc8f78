/*
 * Records one user's signature on a transaction: the transaction and object it belongs to, the
 * signer's code and name, the level signed at and its status. Platform maps it to table
 * transaction_sign and addresses its rows by id.
 */
package com.brilatra.brain.business.common.dal.data;

/**
 * One signature on a transaction.
 */
public class TransactionSignData extends BaseData {

    /**
     * A filter with only transCode set finds every live signature on that transaction, since
     * Platform turns only non-null fields into conditions.
     */
    private String transCode;

    private String objectType;

    private String objectCode;

    private String transName;

    private String signUserCode;

    private String signUserName;

    /**
     * Plain text, like RoleData.signLevel, and any comparison between the two is left to callers.
     */
    private String signLevel;

    private String status;

    public String getTransCode() {
        return transCode;
    }

    public void setTransCode(String transCode) {
        this.transCode = transCode;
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

    public String getTransName() {
        return transName;
    }

    public void setTransName(String transName) {
        this.transName = transName;
    }

    public String getSignUserCode() {
        return signUserCode;
    }

    public void setSignUserCode(String signUserCode) {
        this.signUserCode = signUserCode;
    }

    public String getSignUserName() {
        return signUserName;
    }

    public void setSignUserName(String signUserName) {
        this.signUserName = signUserName;
    }

    public String getSignLevel() {
        return signLevel;
    }

    public void setSignLevel(String signLevel) {
        this.signLevel = signLevel;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
