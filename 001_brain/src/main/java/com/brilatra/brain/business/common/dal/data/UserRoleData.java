/*
 * Links one user id to one role id. Platform maps it to table user_role and addresses its rows by
 * id.
 */
package com.brilatra.brain.business.common.dal.data;

/**
 * The link of a user to a role.
 */
public class UserRoleData extends BaseData {

    private Long userId;

    private Long roleId;

    public UserRoleData() {
    }

    /**
     * Leaves id null, so sdbInsert takes the id the mapper reports back.
     */
    public UserRoleData(Long userId, Long roleId) {
        this.userId = userId;
        this.roleId = roleId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getRoleId() {
        return roleId;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }
}
