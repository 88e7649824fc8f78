/*
 * Exercises the Platform data calls against the shared database: insert, read by key, full update,
 * delete, soft delete, filtered count and paged, sorted list reads. Each test tags its rows with a
 * run suffix, so the filters keep its rows apart from rows other tests and runs leave behind. The
 * sign and role helpers insert one row each and return the object, so a test can read back the id
 * that the insert set on it.
 */
package com.brilatra.brain.business.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.brilatra.brain.ContextTest;
import com.brilatra.brain.business.common.dal.data.RoleData;
import com.brilatra.brain.business.common.dal.data.TransactionSignData;
import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.common.enums.YesNo;
import com.brilatra.brain.common.model.Page;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class PlatformTest extends ContextTest {

	/**
	 * Base-36 text of the nanosecond clock. JUnit builds a new instance for each test method by
	 * default, so each test gets its own suffix.
	 */
	private final String run = Long.toString(System.nanoTime(), 36);

	/**
	 * All sign rows of one test share the transaction code T plus the suffix, which is what the
	 * count and list filters below select on.
	 */
	private TransactionSignData sign(String user, String level) {
		TransactionSignData data = new TransactionSignData();
		data.setTransCode("T" + run);
		data.setSignUserCode(user);
		data.setSignLevel(level);
		Platform.sdbInsert(data);
		return data;
	}

	private RoleData role(String name, String desc) {
		RoleData role = new RoleData();
		role.setRoleName(name);
		role.setRoleDesc(desc);
		Platform.sdbInsert(role);
		return role;
	}

	@Test
	void insertSetsTheIdAndReadFindsTheRowByItsKey() {
		TransactionSignData data = sign("u1", "B");
		assertNotNull(data.getId());
		// The sign row is read by the id the insert generated and the role row by its name, so
		// sdbRead takes whatever value the class keys on.
		assertEquals("u1", Platform.sdbRead(TransactionSignData.class, data.getId()).getSignUserCode());
		role("r" + run, "first");
		assertEquals("first", Platform.sdbRead(RoleData.class, "r" + run).getRoleDesc());
		// A key with no row gives null rather than an exception.
		assertNull(Platform.sdbRead(RoleData.class, "none" + run));
	}

	@Test
	void updateWritesEveryColumnNullsIncludedAndDeleteRemovesTheRow() {
		TransactionSignData data = sign("u1", "B");
		// Setting a field to null before the update shows that sdbUpdate writes every column,
		// nulls included; the returned 1 is the number of rows changed.
		data.setSignLevel(null);
		data.setSignUserName("name");
		assertEquals(1, Platform.sdbUpdate(data));
		TransactionSignData read = Platform.sdbRead(TransactionSignData.class, data.getId());
		assertNull(read.getSignLevel());
		assertEquals("name", read.getSignUserName());
		assertEquals(1, Platform.sdbDelete(read));
		assertNull(Platform.sdbRead(TransactionSignData.class, data.getId()));
		// Deleting a row that is already gone returns 0 instead of failing.
		assertEquals(0, Platform.sdbDelete(read));
	}

	@Test
	void softDeletedRowsAreSeenByNoReadCountOrUpdate() {
		RoleData old = role("d" + run, "old");
		// Marking the row deleted through an ordinary update hides it from sdbRead, dbCount and
		// dbReadSet alike.
		old.setIsDel(YesNo.YES.getValue());
		Platform.sdbUpdate(old);
		assertNull(Platform.sdbRead(RoleData.class, "d" + run));
		RoleData filter = new RoleData();
		filter.setRoleName("d" + run);
		assertEquals(0, Platform.dbCount(filter));
		assertEquals(0, Platform.dbReadSet(filter).size());

		// A new row may reuse the soft-deleted name; the update, the count and the read then see
		// only this live row, which is why the count is 1.
		role("d" + run, "new");
		RoleData update = new RoleData();
		update.setRoleName("d" + run);
		update.setRoleDesc("changed");
		assertEquals(1, Platform.sdbUpdate(update));
		assertEquals(1, Platform.dbCount(filter));
		assertEquals("changed", Platform.dbRead(filter).getRoleDesc());
	}

	@Test
	void listsFilterOnNonNullFieldsPageAndSortOnlyByAField() {
		sign("a", "B");
		sign("c", "C");
		sign("b", "B");
		TransactionSignData filter = new TransactionSignData();
		filter.setTransCode("T" + run);
		assertEquals(3, Platform.dbCount(filter));
		Map<String, Object> params = new HashMap<>();
		params.put("transCode", "T" + run);
		params.put("signLevel", "B");
		// Map keys that name no field, such as noSuchField, are ignored, so the count is the two
		// rows at level B.
		params.put("noSuchField", "x");
		assertEquals(2, Platform.dbCount(TransactionSignData.class, params));

		// Sorted on signUserCode descending the rows are c, b, a, and page 1 of size 2 holds c and
		// b.
		List<TransactionSignData> desc = Platform.dbReadSet(filter, new Page(1, 2), "signUserCode", "desc");
		assertEquals("c,b", desc.get(0).getSignUserCode() + "," + desc.get(1).getSignUserCode());
		// The sort type is matched without regard to case: ascending, page 2 of size 2 holds only
		// the third row, c.
		List<TransactionSignData> second = Platform.dbReadSet(filter, new Page(2, 2), "signUserCode", "ASC");
		assertEquals(1, second.size());
		assertEquals("c", second.get(0).getSignUserCode());
		// A sort type that is neither ascending nor descending still yields rows in ascending
		// order, so page 1 of size 1 is a.
		assertEquals("a", Platform.dbReadSet(filter, new Page(1, 1), "signUserCode", "x; DROP").get(0).getSignUserCode());
		// A sort field that names no bean field, even a column name with extra text, is dropped,
		// and a Page of nulls returns all 3 rows.
		assertEquals(3, Platform.dbReadSet(filter, new Page(null, null), "sign_user_code; DROP", null).size());
	}
}
