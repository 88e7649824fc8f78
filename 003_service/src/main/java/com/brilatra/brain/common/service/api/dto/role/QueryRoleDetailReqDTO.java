package com.brilatra.brain.common.service.api.dto.role;

/**
 * Request for one role by name.
 */
public class QueryRoleDetailReqDTO {

    private String roleName;

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
