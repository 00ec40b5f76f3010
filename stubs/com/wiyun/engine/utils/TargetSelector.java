// Stand-in for the WiEngine engine (no renderer, no native library): calls "name(type, ...)" on a target by reflection.
package com.wiyun.engine.utils;

import java.lang.reflect.Method;

public class TargetSelector {
	private final Object target;
	private final Method method;
	private final Object[] args;

	public TargetSelector(Object target, String selector, Object[] args) {
		this.target = target;
		this.args = args;
		String name = selector.substring(0, selector.indexOf('(')).trim();
		String[] names = selector.substring(selector.indexOf('(') + 1, selector.indexOf(')')).split(",");
		Class<?>[] types = new Class<?>[args == null ? 0 : args.length];
		for (int i = 0; i < types.length; i++)
			types[i] = type(names[i].trim());
		try {
			method = target.getClass().getMethod(name, types);
		} catch (NoSuchMethodException e) {
			throw new IllegalArgumentException(selector, e);
		}
	}

	private static Class<?> type(String name) {
		switch (name) {
		case "float":
			return float.class;
		case "int":
			return int.class;
		case "boolean":
			return boolean.class;
		default:
			try {
				return Class.forName(name);
			} catch (ClassNotFoundException e) {
				throw new IllegalArgumentException(name, e);
			}
		}
	}

	public void invoke() {
		try {
			method.invoke(target, args);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
