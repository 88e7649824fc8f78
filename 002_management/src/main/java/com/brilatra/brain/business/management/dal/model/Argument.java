package com.brilatra.brain.business.management.dal.model;

/**
 * Argument
 *
 */
public class Argument {

}
