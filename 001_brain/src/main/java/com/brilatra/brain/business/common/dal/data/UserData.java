/*
 * Holds a user's login name, user name and password over BaseData's fields. Platform maps it to
 * table user and keys it by loginName, so sdbUpdate cannot change a login name.
 */
package com.brilatra.brain.business.common.dal.data;

/**
 * The user entity.
 */
public class UserData extends BaseData {

    private String loginName;

    private String userName;

    private String password;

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
}
