package com.brilatra.brain.common.service.api.dto.user;

/**
 * Request to update a user by login name; an empty type drops the role.
 */
public class UpdateUserReqDTO extends CreateUserReqDTO {
}
