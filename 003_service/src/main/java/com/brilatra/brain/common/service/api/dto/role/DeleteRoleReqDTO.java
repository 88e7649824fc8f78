package com.brilatra.brain.common.service.api.dto.role;

/**
 * Request to delete a role by name.
 */
public class DeleteRoleReqDTO {

    private String roleName;

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
