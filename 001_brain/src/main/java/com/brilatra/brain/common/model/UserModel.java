/*
 * Three fields, id, login name and user name, each with a plain getter and setter and no checks;
 * unset fields read as null.
 */
package com.brilatra.brain.common.model;

/**
 * A user as returned to callers, without the password.
 */
public class UserModel {

    private Long id;

    private String loginName;

    /**
     * Separate from loginName; nothing here ties the two together.
     */
    private String userName;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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
