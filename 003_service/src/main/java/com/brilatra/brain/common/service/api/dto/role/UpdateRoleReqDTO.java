package com.brilatra.brain.common.service.api.dto.role;

/**
 * Request to update a role by name.
 */
public class UpdateRoleReqDTO {

    private String roleName;

    private String roleDesc;

    private Integer isAdmin;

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
}
