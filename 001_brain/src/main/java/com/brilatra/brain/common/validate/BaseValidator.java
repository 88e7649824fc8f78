package com.brilatra.brain.common.validate;

/**
 * Base of the validator beans named by @Validator. Each @Validate method takes the field's value
 * and the request's data, and returns null when the value passes, else the message.
 */
public abstract class BaseValidator {
}
