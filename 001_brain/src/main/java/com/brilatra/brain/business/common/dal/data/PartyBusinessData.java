/*
 * Links a party, by code and name, to one business object named by objectType and objectCode in a
 * given role. Platform maps it to table party_business and addresses its rows by id.
 */
package com.brilatra.brain.business.common.dal.data;

/**
 * A party's role in one business object.
 */
public class PartyBusinessData extends BaseData {

    /**
     * Together with objectCode, this names the business object, and a filter that sets only these
     * two finds every live party link of that object.
     */
    private String objectType;

    private String objectCode;

    private String role;

    private String partyCode;

    private String partyName;

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public String getObjectCode() {
        return objectCode;
    }

    public void setObjectCode(String objectCode) {
        this.objectCode = objectCode;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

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
