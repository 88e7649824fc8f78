package com.brilatra.brain.common.service.api.dto.role;

/**
 * Filter of the paged role list.
 */
public class QueryRoleListReqDTO {

    private String roleName;

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
