/*
 * Holds two shared integer lengths for reference sequences: 6 and 10.
 */
package com.brilatra.brain.business.common.constants;

public class BusinessConstants {
    /**
     * Length is 6
     */
    public static final int REFERENCE_SEQUENCE_LENGTH = 6;
    /**
     *  Length is 10
     */
    public static final int REFERENCE_SEQUENCE_LENGTH_TEN = 10;
}
