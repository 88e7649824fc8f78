/*
 * Holds the two optional filter strings of the user list, login name and user name, each null
 * until set and exposed through plain accessors.
 */
package com.brilatra.brain.common.service.api.dto.user;

/**
 * Filter of the paged user list.
 */
public class QueryUserListReqDTO {

    private String loginName;

    private String userName;

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
