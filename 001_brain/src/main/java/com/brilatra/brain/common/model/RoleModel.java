/*
 * A plain holder of a role's id, name, description, admin flag and sign level, with no checks in
 * any accessor; the flag is an Integer and the sign level a string.
 */
package com.brilatra.brain.common.model;

/**
 * A role as returned to callers.
 */
public class RoleModel {

    private Long id;

    private String roleName;

    private String roleDesc;

    /**
     * Boxed, so an unset flag reads as null rather than 0; compare with equals, or unbox only
     * after a null check.
     */
    private Integer isAdmin;

    private String signLevel;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleDesc() {
        return roleDesc;
    }

    public void setRoleDesc(String roleDesc) {
        this.roleDesc = roleDesc;
    }

    public Integer getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(Integer isAdmin) {
        this.isAdmin = isAdmin;
    }

    public String getSignLevel() {
        return signLevel;
    }

    public void setSignLevel(String signLevel) {
        this.signLevel = signLevel;
    }
}
