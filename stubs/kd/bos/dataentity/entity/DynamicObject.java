// Stand-in for the platform's DynamicObject: one row of an entity, its values by property name.
package kd.bos.dataentity.entity;

public class DynamicObject extends java.util.HashMap<String, Object> {
	public void set(String property, Object value) {
		put(property, value);
	}
}
