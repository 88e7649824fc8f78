package com.brilatra.brain.common.service.api.dto.user;

/**
 * Request to delete a user by login name.
 */
public class DeleteUserReqDTO {

    private String loginName;

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }
}
