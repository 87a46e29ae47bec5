/*
 * Stand-in for WebObjects' EOGenericRecord, the base of the generated _EO classes: values are kept
 * by key, key-value coding goes through a public accessor of the key's name when the class has one.
 */
package com.webobjects.eocontrol;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import com.webobjects.foundation.NSArray;

public class EOGenericRecord implements EOEnterpriseObject, Serializable {

	private static final long serialVersionUID = 1L;

	private final Map<String, Object> values = new HashMap<String, Object>();
	private transient EOEditingContext editingContext;

	public EOGenericRecord() {
		super();
	}

	public Object valueForKey(String key) {
		Method accessor = accessor(key, 0);
		return accessor != null ? invoke(accessor) : storedValueForKey(key);
	}

	public void takeValueForKey(Object value, String key) {
		Method setter = accessor("set" + Character.toUpperCase(key.charAt(0)) + key.substring(1), 1);
		if (setter != null)
			invoke(setter, value);
		else
			takeStoredValueForKey(value, key);
	}

	/** A path through a to-many relationship gives an NSArray of the values found at its end. */
	public Object valueForKeyPath(String keyPath) {
		int dot = keyPath.indexOf('.');
		if (dot < 0)
			return valueForKey(keyPath);
		Object first = valueForKey(keyPath.substring(0, dot));
		String rest = keyPath.substring(dot + 1);
		if (first instanceof NSArray)
			return ((NSArray<?>) first).valueForKeyPath(rest);
		return first == null ? null : ((EOEnterpriseObject) first).valueForKeyPath(rest);
	}

	/**
	 * A reference read from the store is turned into its object on first use; a to-many
	 * relationship is asked of the editing context each time.
	 */
	public Object storedValueForKey(String key) {
		Object value = values.get(key);
		if (value instanceof EOGlobalID && editingContext != null) {
			value = editingContext.faultForGlobalID((EOGlobalID) value, editingContext);
			values.put(key, value);
		}
		if (value == null && editingContext != null && classDescription() != null
				&& classDescription().toManyRelationshipKeys().containsObject(key))
			return editingContext.arrayFaultWithSourceObject(this, key);
		return value;
	}

	public void takeStoredValueForKey(Object value, String key) {
		if (editingContext != null)
			editingContext.objectWillChange(this);
		values.put(key, value);
	}

	public EOEditingContext editingContext() {
		return editingContext;
	}

	public EOClassDescription classDescription() {
		return EOClassDescription.classDescriptionForClass(getClass());
	}

	public String entityName() {
		return classDescription() == null ? null : classDescription().entityName();
	}

	public void awakeFromInsertion(EOEditingContext ec) {
		editingContext = ec;
	}

	public void awakeFromFetch(EOEditingContext ec) {
		editingContext = ec;
	}

	public Map<String, Object> snapshot() {
		return new HashMap<String, Object>(values);
	}

	public void updateFromSnapshot(Map<String, Object> snapshot) {
		values.clear();
		values.putAll(snapshot);
	}

	/** Insert and update both go through validateForSave. */
	public void validateForInsert() {
		validateForSave();
	}

	public void validateForUpdate() {
		validateForSave();
	}

	public void validateForDelete() {
	}

	public void validateForSave() {
	}

	public String toString() {
		EOGlobalID gid = editingContext == null ? null : editingContext.globalIDForObject(this);
		return "<" + getClass().getSimpleName() + " " + (gid == null ? "nouveau" : gid.toString()) + ">";
	}

	/** A public instance method of that name and arity, declared below this class. */
	private Method accessor(String name, int arity) {
		for (Method method : getClass().getMethods()) {
			if (method.getName().equals(name) && method.getParameterCount() == arity
					&& !Modifier.isStatic(method.getModifiers())
					&& EOGenericRecord.class.isAssignableFrom(method.getDeclaringClass())
					&& method.getDeclaringClass() != EOGenericRecord.class
					&& (arity == 1 || method.getReturnType() != void.class))
				return method;
		}
		return null;
	}

	private Object invoke(Method method, Object... arguments) {
		try {
			return method.invoke(this, arguments);
		}
		catch (InvocationTargetException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw new IllegalStateException(e.getCause());
		}
		catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
