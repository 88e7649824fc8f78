package com.brilatra.brain.common.validate.annotation;

import com.brilatra.brain.common.validate.BaseValidator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runs the @Validate methods of the named validator bean on the request's data before the method.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Validator {
	Class<? extends BaseValidator> className();
}
