/*
 * Groups party records by role, with one PtsPtaData slot for each role code such as applicant,
 * beneficiary or issuing. Each slot starts null and is read and written only through its own
 * getter and setter. No method links two slots. Nothing checks that the role string inside a slot
 * matches the field that holds it.
 */
package com.brilatra.brain.business.common.dal.data;

/**
 * The combined data entity holding the party data of each role.
 */
public class PartyDatas {

    /** applicant */
    private PtsPtaData apl;
    /** beneficiary */
    private PtsPtaData ben;
    /** advising */
    private PtsPtaData adv;
    /** issuing */
    private PtsPtaData iss;
    /** reimbursement */
    private PtsPtaData rmb;
    /** transport party */
    private PtsPtaData trp;
    /** negotiating bank */
    private PtsPtaData neg;
    /** agent bank */
    private PtsPtaData age;
    /**
     * Holds the party slot under the tri code, which has no description of its own.
     */
    private PtsPtaData tri;
    /** presenter to be notified */
    private PtsPtaData prb;
    /** presentation party */
    private PtsPtaData prp;
    /** other label */
    private PtsPtaData oth;

    /**
     * Returns the stored reference itself, so changes made to the returned PtsPtaData are seen
     * through this holder.
     */
    public PtsPtaData getApl() {
        return apl;
    }

    public void setApl(PtsPtaData apl) {
        this.apl = apl;
    }

    public PtsPtaData getBen() {
        return ben;
    }

    public void setBen(PtsPtaData ben) {
        this.ben = ben;
    }

    public PtsPtaData getAdv() {
        return adv;
    }

    public void setAdv(PtsPtaData adv) {
        this.adv = adv;
    }

    public PtsPtaData getIss() {
        return iss;
    }

    public void setIss(PtsPtaData iss) {
        this.iss = iss;
    }

    public PtsPtaData getRmb() {
        return rmb;
    }

    public void setRmb(PtsPtaData rmb) {
        this.rmb = rmb;
    }

    public PtsPtaData getTrp() {
        return trp;
    }

    public void setTrp(PtsPtaData trp) {
        this.trp = trp;
    }

    public PtsPtaData getNeg() {
        return neg;
    }

    public void setNeg(PtsPtaData neg) {
        this.neg = neg;
    }

    public PtsPtaData getAge() {
        return age;
    }

    public void setAge(PtsPtaData age) {
        this.age = age;
    }

    public PtsPtaData getTri() {
        return tri;
    }

    public void setTri(PtsPtaData tri) {
        this.tri = tri;
    }

    public PtsPtaData getPrb() {
        return prb;
    }

    public void setPrb(PtsPtaData prb) {
        this.prb = prb;
    }

    public PtsPtaData getPrp() {
        return prp;
    }

    public void setPrp(PtsPtaData prp) {
        this.prp = prp;
    }

    public PtsPtaData getOth() {
        return oth;
    }

    /**
     * Passing null empties this slot and leaves every other slot unchanged.
     */
    public void setOth(PtsPtaData oth) {
        this.oth = oth;
    }
}
