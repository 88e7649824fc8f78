/*
 * Marks a method with the DocumentRegister classes tied to it; runtime retention lets these
 * classes be read by reflection.
 */
package com.brilatra.brain.common.document.annotation;

import com.brilatra.brain.common.document.DocumentRegister;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Document
{
	Class<? extends DocumentRegister>[] className();
}
