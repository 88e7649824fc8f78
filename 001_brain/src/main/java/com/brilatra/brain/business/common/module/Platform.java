package com.brilatra.brain.business.common.module;

import com.brilatra.brain.business.common.dal.dao.BaseDao;
import com.brilatra.brain.business.common.dal.data.BaseData;
import com.brilatra.brain.common.model.Page;
import com.brilatra.brain.common.utils.ClassUtils;
import com.brilatra.brain.common.utils.SpringUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The static door to the daos. The dao of "...dal.data.XData" or "...dal.model.XData" is
 * "...dal.dao.XDao", and its table is x in snake case. Columns are the class's fields in snake case.
 * A row with is_del = 1 is not seen by any read, count, update or delete.
 */
public class Platform {

	/**
	 * The column a class's rows are read, updated and deleted by, where it is not id.
	 */
	private static final Map<String, String> KEY_FIELDS = new HashMap<>();

	static {
		KEY_FIELDS.put("RoleData", "roleName");
		KEY_FIELDS.put("UserData", "loginName");
		KEY_FIELDS.put("MenuData", "menuName");
		KEY_FIELDS.put("SequenceData", "sequenceName");
		KEY_FIELDS.put("FrameData", "code");
		KEY_FIELDS.put("TransactionData", "businessCode");
		KEY_FIELDS.put("PendingTransactionData", "businessCode");
	}

	/** One row by the table's key; null when there is none. */
	public static <T> T sdbRead(Class<T> clazz, Object key) {
		Map<String, Object> param = param(clazz, null);
		Map<String, Object> where = new HashMap<>();
		where.put(keyField(clazz), key);
		param.put("where", pairs(where, true));
		List<T> list = dao(clazz).select(param);
		return list.isEmpty() ? null : list.get(0);
	}

	/**
	 * Inserts the object's non-null columns and sets the new id back on it. An object that has an
	 * id, such as a row put back by TransactionService, keeps it.
	 */
	public static int sdbInsert(BaseData data) {
		Map<String, Object> param = param(data.getClass(), data);
		param.put("columns", pairs(values(data), false));
		int rows = dao(data.getClass()).insert(param);
		if (data.getId() == null && param.get("id") instanceof Number) {
			data.setId(((Number) param.get("id")).longValue());
		}
		return rows;
	}

	/** Writes every column of the object, nulls included, to the row of its key. */
	public static int sdbUpdate(BaseData data) {
		Map<String, Object> param = keyParam(data);
		Map<String, Object> columns = values(data, true);
		columns.remove("id");
		columns.remove(keyField(data.getClass()));
		param.put("columns", pairs(columns, true));
		return dao(data.getClass()).update(param);
	}

	/** Deletes the row of the object's key. */
	public static int sdbDelete(BaseData data) {
		return dao(data.getClass()).delete(keyParam(data));
	}

	/** The first row whose columns equal the filter's non-null fields. */
	public static <T> T dbRead(T filter) {
		List<T> list = dbReadSet(filter);
		return list.isEmpty() ? null : list.get(0);
	}

	public static <T> List<T> dbReadSet(T filter) {
		return dbReadSet(filter, null, null, null);
	}

	/**
	 * One page of the rows matching the filter, sorted by sortField where it names a field of the
	 * class, descending only for sortType DESC.
	 */
	public static <T> List<T> dbReadSet(T filter, Page page, String sortField, String sortType) {
		Map<String, Object> param = filterParam(filter.getClass(), values(filter));
		if (sortField != null && fieldsOf(filter.getClass()).containsKey(sortField)) {
			param.put("orderBy", column(sortField));
			param.put("sortType", "DESC".equalsIgnoreCase(sortType) ? "DESC" : "ASC");
		}
		if (page != null) {
			param.put("offset", page.getOffset());
			param.put("limit", page.getPageSize());
		}
		return dao(filter.getClass()).select(param);
	}

	public static int dbCount(Object filter) {
		return dao(filter.getClass()).count(filterParam(filter.getClass(), values(filter)));
	}

	/** The count of rows whose columns equal the map's non-null values of the class's fields. */
	public static Integer dbCount(Class<?> clazz, Map<String, Object> params) {
		Map<String, Object> fields = new LinkedHashMap<>();
		for (String name : fieldsOf(clazz).keySet()) {
			if (params.get(name) != null) {
				fields.put(name, params.get(name));
			}
		}
		return dao(clazz).count(filterParam(clazz, fields));
	}

	/** The named statement of the class's dao. */
	public static Object dbRead(String statement, Class<?> clazz, Object param) throws Exception {
		Object dao = SpringUtils.getBean(daoClass(clazz));
		for (Method method : dao.getClass().getMethods()) {
			if (method.getName().equals(statement) && method.getParameterCount() == 1) {
				return method.invoke(dao, param);
			}
		}
		throw new IllegalArgumentException(daoClass(clazz).getName() + " has no statement " + statement);
	}

	public static Object dbReadEx(String statement, Class<?> clazz, Object param) throws Exception {
		return dbRead(statement, clazz, param);
	}

	private static BaseDao dao(Class<?> clazz) {
		return (BaseDao) SpringUtils.getBean(daoClass(clazz));
	}

	private static Class<?> daoClass(Class<?> clazz) {
		String name = clazz.getName().replace(".dal.data.", ".dal.dao.").replace(".dal.model.", ".dal.dao.");
		try {
			return Class.forName(name.substring(0, name.length() - "Data".length()) + "Dao");
		} catch (ClassNotFoundException e) {
			throw new IllegalArgumentException("no dao for " + clazz.getName(), e);
		}
	}

	private static String keyField(Class<?> clazz) {
		return KEY_FIELDS.getOrDefault(clazz.getSimpleName(), "id");
	}

	private static Map<String, Object> param(Class<?> clazz, Object data) {
		String name = clazz.getSimpleName();
		Map<String, Object> param = new HashMap<>();
		param.put("table", column(name.substring(0, name.length() - "Data".length())));
		param.put("data", data);
		return param;
	}

	private static Map<String, Object> keyParam(BaseData data) {
		Map<String, Object> param = param(data.getClass(), data);
		String keyField = keyField(data.getClass());
		param.put("key", column(keyField));
		param.put("keyValue", values(data, true).get(keyField));
		return param;
	}

	private static Map<String, Object> filterParam(Class<?> clazz, Map<String, Object> fields) {
		Map<String, Object> param = param(clazz, null);
		param.put("where", pairs(fields, false));
		return param;
	}

	/** The object's column fields by name: non-null ones only, or all. */
	private static Map<String, Object> values(Object data, boolean withNulls) {
		Map<String, Object> values = new LinkedHashMap<>();
		for (Map.Entry<String, Field> entry : fieldsOf(data.getClass()).entrySet()) {
			try {
				Object value = entry.getValue().get(data);
				if (value != null || withNulls) {
					values.put(entry.getKey(), value);
				}
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		return values;
	}

	private static Map<String, Object> values(Object data) {
		return values(data, false);
	}

	/** The class's own and inherited non-static fields of a column type. */
	private static Map<String, Field> fieldsOf(Class<?> clazz) {
		Map<String, Field> fields = new LinkedHashMap<>();
		for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				if (!Modifier.isStatic(field.getModifiers()) && ClassUtils.isPrimitive(field.getType())) {
					field.setAccessible(true);
					fields.putIfAbsent(field.getName(), field);
				}
			}
		}
		return fields;
	}

	/** The column and value pairs of the fields, for the mapper. */
	private static List<Map<String, Object>> pairs(Map<String, Object> fields, boolean withNulls) {
		List<Map<String, Object>> pairs = new ArrayList<>();
		for (Map.Entry<String, Object> entry : fields.entrySet()) {
			if (entry.getValue() != null || withNulls) {
				Map<String, Object> pair = new HashMap<>();
				pair.put("column", column(entry.getKey()));
				pair.put("value", entry.getValue());
				pairs.add(pair);
			}
		}
		return pairs;
	}

	/** "signNextRequire" gives "sign_next_require". */
	private static String column(String field) {
		return field.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
	}
}
