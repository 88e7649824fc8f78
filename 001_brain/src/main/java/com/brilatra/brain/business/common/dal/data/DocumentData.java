/*
 * Describes one document filed for a transaction as a plain bean over BaseData's fields. Platform
 * maps it to table document and addresses its rows by id. Since dbReadSet matches only non-null
 * fields, a filter with just objectType and objectCode set finds every live document of that
 * object.
 */
package com.brilatra.brain.business.common.dal.data;

/**
 * A document filed for a transaction.
 */
public class DocumentData extends BaseData {

    /**
     * Together with objectCode, this names the object the document belongs to, the same pair of
     * fields that PendingTransactionData and PartyBusinessData carry.
     */
    private String objectType;

    private String objectCode;

    private String name;

    private String type;

    private String transCode;

    private String createUser;

    private String createFrame;

    private String filePath;

    private String fileName;

    /**
     * Stored exactly as it is set, and this class neither computes it nor checks it against the
     * file.
     */
    private String sha1;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTransCode() {
        return transCode;
    }

    public void setTransCode(String transCode) {
        this.transCode = transCode;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateFrame() {
        return createFrame;
    }

    public void setCreateFrame(String createFrame) {
        this.createFrame = createFrame;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getSha1() {
        return sha1;
    }

    public void setSha1(String sha1) {
        this.sha1 = sha1;
    }
}
