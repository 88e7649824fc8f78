/*
 * Holds a branch's code and name over BaseData's fields. Platform maps it to table branch and,
 * with no key entry for it, addresses its rows by id.
 */
package com.brilatra.brain.business.common.dal.data;

/**
 * The branch entity.
 */
public class BranchData extends BaseData {

    private String branchCode;

    private String branchName;

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }
}
