// Stand-in for the platform's QFilter: a row matches when its property equals the value ("=") or is in it ("in").
package kd.bos.orm.query;

import java.util.*;

public record QFilter(String property, String cp, Object value) {
	public boolean test(Map<String, Object> row) {
		Object v = row.get(property);
		return "in".equals(cp) ? ((Collection<?>) value).contains(v) : Objects.equals(value, v);
	}
}
