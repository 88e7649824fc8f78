/*
 * Checks SequenceService.getReference, which joins a prefix, the last two digits of the current
 * year and a counter kept per prefix, padded to six digits unless a width is given. Fresh prefixes
 * make the counter start at 1, and the concurrent test shows the counter hands out each number
 * once.
 */
package com.brilatra.brain.business.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brilatra.brain.ContextTest;
import com.brilatra.brain.business.common.service.SequenceService;
import com.brilatra.brain.common.utils.DateTimeUtils;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class SequenceServiceTest extends ContextTest {

	@Autowired
	private SequenceService sequenceService;

	@Test
	void referencesArePrefixYearAndConsecutiveNumbersCountedPerPrefix() throws Exception {
		String prefix = "S" + Long.toString(System.nanoTime(), 36).toUpperCase();
		String other = prefix + "X";
		// The year as text without its first two characters, which for a four-digit year leaves
		// its last two digits.
		String year = String.valueOf(DateTimeUtils.year()).substring(2);
		assertEquals(prefix + year + "000001", sequenceService.getReference(prefix));
		assertEquals(prefix + year + "000002", sequenceService.getReference(prefix));
		// A prefix that only extends another keeps a counter of its own, starting again at 1.
		assertEquals(other + year + "000001", sequenceService.getReference(other));
		// The width argument changes only the padding: the third number for the prefix appears as
		// 0000000003, ten digits.
		assertEquals(prefix + year + "0000000003", sequenceService.getReference(prefix, 10));
	}

	@Test
	void concurrentCallersNeverShareANumber() throws Exception {
		String prefix = "C" + Long.toString(System.nanoTime(), 36).toUpperCase();
		java.util.Set<String> seen = java.util.concurrent.ConcurrentHashMap.newKeySet();
		Thread[] threads = new Thread[4];
		for (int i = 0; i < threads.length; i++) {
			threads[i] = new Thread(() -> {
				for (int j = 0; j < 5; j++) {
					try {
						seen.add(sequenceService.getReference(prefix));
					} catch (Exception e) {
						throw new IllegalStateException(e);
					}
				}
			});
			threads[i].start();
		}
		for (Thread thread : threads) {
			thread.join();
		}
		// Four threads times five calls give 20 distinct references, and the number 000020 must be
		// among them, so no number was skipped or handed out twice.
		assertEquals(20, seen.size());
		assertTrue(seen.contains(prefix + String.valueOf(DateTimeUtils.year()).substring(2) + "000020"));
	}
}
