/*
 * Checks BrainApplication.call, which takes a bean name, a method name and JSON text from the
 * caller and hands back the method's answer as JSON text.
 */
package com.brilatra.brain;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ConfigurableApplicationContext;

class BrainApplicationTest extends ContextTest {

	@Autowired
	private ConfigurableApplicationContext context;

	@Test
	void callsTheNamedMethodWithTheRequestReadAsItsParameter() throws Exception {
		// The argument is the JSON string "CL", so the answer is itself a quoted JSON string: CL
		// followed by eight digits.
		String answer = BrainApplication.call(context, "sequenceService", "getReference", "\"CL\"");
		assertTrue(answer.matches("\"CL\\d{8}\""), answer);
	}

	@Test
	void refusesAnUnknownBeanOrMethod() {
		// An unknown bean only has to fail with some exception, while an unknown method on a real
		// bean must fail with NoSuchMethodException.
		assertThrows(Exception.class, () -> BrainApplication.call(context, "noSuchBean", "execute", "{}"));
		assertThrows(NoSuchMethodException.class, () -> BrainApplication.call(context, "sequenceService", "noSuchMethod", "{}"));
	}
}
