/*
 * Calls a method that not every runtime has: the first method named when the target offers a
 * public one taking as many arguments as given, else the fallback. With verbose set, a failed
 * call is reported on standard error.
 */
package xes.javalib.debug;

import java.lang.reflect.Method;

public class Conditional
{
	public static void run(Object target, Object[] args, String method, String fallback, boolean verbose)
	{
		Object[] values = (args == null) ? new Object[0] : args;
		Method found = find(target, method, values.length);
		if (found == null)
		{
			found = find(target, fallback, values.length);
		}
		try
		{
			if (found == null)
			{
				throw new NoSuchMethodException(method + " / " + fallback);
			}
			found.invoke(target, values);
		}
		catch (ReflectiveOperationException e)
		{
			if (verbose)
			{
				System.err.println("Conditional.run: " + e);
			}
		}
	}

	private static Method find(Object target, String name, int count)
	{
		for (Method m : target.getClass().getMethods())
		{
			if (m.getName().equals(name) && m.getParameterCount() == count)
			{
				return m;
			}
		}
		return null;
	}
}
