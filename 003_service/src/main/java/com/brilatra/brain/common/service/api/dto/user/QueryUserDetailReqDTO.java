package com.brilatra.brain.common.service.api.dto.user;

/**
 * Request for one user by login name.
 */
public class QueryUserDetailReqDTO {

    private String loginName;

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }
}
