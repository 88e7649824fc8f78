package com.brilatra.brain.common.service.api.dto.role;

/**
 * Request to update a role by name.
 */
public class UpdateRoleReqDTO extends CreateRoleReqDTO {
}
