package com.brilatra.brain.business.management.api.dto.algorithm;

/**
 * Request to update an algorithm by id.
 */
public class UpdateAlgorithmReqDTO extends CreateAlgorithmReqDTO {

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
