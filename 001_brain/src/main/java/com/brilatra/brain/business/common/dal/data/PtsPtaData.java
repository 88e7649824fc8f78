/*
 * Pairs a role string with its party record and its party business record.
 */
package com.brilatra.brain.business.common.dal.data;

/**
 * PTA & PTS view entity.
 */
public class PtsPtaData {

    /** party role */
    private String role;
    /** party data*/
    private PartyData pty;
    /** party business data */
    private PartyBusinessData pts;

    /**
     * Leaves all three fields null, so each getter returns null until its setter runs.
     */
    public PtsPtaData() {
    }

    /**
     * Creates an empty PartyData and an empty PartyBusinessData, so both getters return objects at
     * once for a fresh role.
     */
    public PtsPtaData(String role) {
        this.role = role;
        this.pty = new PartyData();
        this.pts = new PartyBusinessData();
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public PartyData getPty() {
        return pty;
    }

    public void setPty(PartyData pty) {
        this.pty = pty;
    }

    public PartyBusinessData getPts() {
        return pts;
    }

    public void setPts(PartyBusinessData pts) {
        this.pts = pts;
    }
}
