// Stand-in for the platform's data service: each entity's rows kept in memory by their "id".
package kd.bos.servicehelper;

import java.util.*;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;

public class BusinessDataServiceHelper {
	private static final Map<String, Map<Object, DynamicObject>> ROWS = new HashMap<>();

	public static DynamicObject[] load(String entity, QFilter... filters) {
		return ROWS.getOrDefault(entity, Map.of()).values().stream()
				.filter(row -> Arrays.stream(filters).allMatch(f -> f.test(row))).toArray(DynamicObject[]::new);
	}

	public static void save(String entity, DynamicObject... rows) {
		for (DynamicObject row : rows) ROWS.computeIfAbsent(entity, e -> new LinkedHashMap<>()).put(row.get("id"), row);
	}
}
