/*
 * Holds a party's code and name. Platform maps it to table party and keys rows by id, so finding a
 * party by partyCode takes a dbRead filter.
 */
package com.brilatra.brain.business.common.dal.data;

/**
 * The party entity.
 */
public class PartyData extends BaseData {

    private String partyCode;

    private String partyName;

    public String getPartyCode() {
        return partyCode;
    }

    public void setPartyCode(String partyCode) {
        this.partyCode = partyCode;
    }

    public String getPartyName() {
        return partyName;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }
}
