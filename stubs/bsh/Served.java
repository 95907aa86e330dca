// Part of the stand-in for BeanShell: loads the served BeanShell 2.0b6 from its jar and hands it evaluations and syntax checks.
package bsh;

import java.io.Reader;
import java.io.StringReader;
import java.lang.reflect.InvocationTargetException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The served BeanShell lives in a class loader of its own: child-first for its bsh classes and
 * resources, which the stand-in's classes shadow on the class path, and the program's loader
 * for everything else, so that scripts see the program's classes.
 */
final class Served {

	private static final Pattern LEXICAL_LINE = Pattern.compile("line (\\d+)");

	private static final ClassLoader LOADER = new JarLoader(jar(), Served.class.getClassLoader());

	private Served() {
	}

	private static URL jar() {
		URL url = Served.class.getClassLoader().getResource("bsh/Primitive.class");
		if (url == null)
			throw new IllegalStateException("BeanShell 2.0b6 (bsh-2.0b6.jar) is not on the class path");
		try {
			return ((JarURLConnection) url.openConnection()).getJarFileURL();
		} catch (Exception e) {
			throw new IllegalStateException("BeanShell 2.0b6 is not in a jar: " + url, e);
		}
	}

	static Object newInterpreter() {
		try {
			return LOADER.loadClass("bsh.Interpreter").getConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * The value of the text in the served interpreter's global namespace, primitives boxed and
	 * void as null.
	 */
	static Object eval(Object interpreter, String text, int line) throws EvalError {
		try {
			return call(interpreter, "eval", String.class, text);
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			String message = cause.getMessage();
			if (is(cause, "bsh.TargetError"))
				throw new TargetError(message, (Throwable) get(cause, "getTarget", null, null), line);
			if (is(cause, "bsh.ParseException"))
				throw new ParseException(message, line);
			if (is(cause, "bsh.EvalError"))
				throw new EvalError(message, line);
			if (is(cause, "bsh.TokenMgrError"))
				throw new TokenMgrError(message, line);
			throw new EvalError(String.valueOf(cause), line);
		}
	}

	/**
	 * Runs the whole text through the served parser, so that a syntax or lexical error is
	 * reported with its line before any statement is split off.
	 */
	static void check(String text) throws ParseException {
		try {
			Object parser = LOADER.loadClass("bsh.Parser").getConstructor(Reader.class).newInstance(new StringReader(text));
			while (!(Boolean) call(parser, "Line", null, null))
				call(parser, "popNode", null, null);
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (is(cause, "bsh.ParseException"))
				throw new ParseException(cause.getMessage(), (Integer) get(cause, "getErrorLineNumber", null, null));
			Matcher m = LEXICAL_LINE.matcher(String.valueOf(cause.getMessage()));
			if (is(cause, "bsh.TokenMgrError"))
				throw new TokenMgrError(cause.getMessage(), m.find() ? Integer.parseInt(m.group(1)) : 0);
			throw new ParseException(String.valueOf(cause), 0);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Calls a public method of a served object with no argument (type null) or one.
	 */
	static Object call(Object target, String name, Class<?> type, Object arg) throws InvocationTargetException {
		try {
			if (type == null)
				return target.getClass().getMethod(name).invoke(target);
			return target.getClass().getMethod(name, type).invoke(target, arg);
		} catch (NoSuchMethodException | IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * As call, for methods that are not expected to fail.
	 */
	static Object get(Object target, String name, Class<?> type, Object arg) {
		try {
			return call(target, name, type, arg);
		} catch (InvocationTargetException e) {
			throw new IllegalStateException(e.getCause());
		}
	}

	private static boolean is(Throwable t, String servedClass) {
		try {
			return LOADER.loadClass(servedClass).isInstance(t);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	private static final class JarLoader extends URLClassLoader {

		JarLoader(URL jar, ClassLoader parent) {
			super(new URL[] { jar }, parent);
		}

		@Override
		protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
			if (!name.startsWith("bsh."))
				return super.loadClass(name, resolve);
			synchronized (getClassLoadingLock(name)) {
				Class<?> c = findLoadedClass(name);
				if (c == null)
					c = findClass(name);
				if (resolve)
					resolveClass(c);
				return c;
			}
		}

		@Override
		public URL getResource(String name) {
			URL url = name.startsWith("bsh/") ? findResource(name) : null;
			return url != null ? url : super.getResource(name);
		}
	}
}
