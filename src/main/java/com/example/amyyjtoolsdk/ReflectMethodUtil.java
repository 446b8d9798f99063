/*
 * Invokes a public static method picked by class name, method name and argument count, trying each
 * same-named candidate until one accepts the values; a missing class or method, or an exception
 * from the call, is printed to standard output instead of being thrown.
 */
package com.example.amyyjtoolsdk;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;

/**
 * 通过反射按类名和方法名调用公开的静态方法
 */
public class ReflectMethodUtil {

	public static void executeReflectMethod(String className, String methodName, List<Object> args) {
		try {
			Object[] values = args.toArray();
			for (Method method : Class.forName(className).getMethods()) {
				if (method.getName().equals(methodName) && Modifier.isStatic(method.getModifiers())
						&& method.getParameterTypes().length == values.length) {
					try {
						// The null receiver is enough because only static methods get here; an
						// exception thrown inside the called method arrives as
						// InvocationTargetException, so the outer catch prints it and no further
						// candidate is tried.
						method.invoke(null, values);
						return;
					} catch (IllegalArgumentException e) {
						// Its parameters do not take these values: try the next method of that name.
					}
				}
			}
			System.out.println("反射调用失败:" + className + "." + methodName + " 没有合适的方法");
		} catch (Exception e) {
			System.out.println("反射调用失败:" + className + "." + methodName + " " + e);
		}
	}
}
