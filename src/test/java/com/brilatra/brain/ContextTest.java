package com.brilatra.brain;

import org.springframework.boot.test.context.SpringBootTest;

/**
 * Base of the tests: the whole context, against the test database and a storage folder of its own.
 */
@SpringBootTest(classes = BrainApplication.class, properties = {
		"spring.datasource.url=jdbc:mariadb://localhost:3306/brain_test",
		"config.storage.path=target/test-storage" })
public abstract class ContextTest {
}
