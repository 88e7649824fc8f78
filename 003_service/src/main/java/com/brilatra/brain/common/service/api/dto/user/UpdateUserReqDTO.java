package com.brilatra.brain.common.service.api.dto.user;

/**
 * Request to update a user by login name; an empty type drops the role.
 */
public class UpdateUserReqDTO {

    private String loginName;

    private String userName;

    private String password;

    private String type;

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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
