// Stands in for BeanShell's bsh.NameSpace: the variables, methods and imports of a script, held by a served interpreter.
package bsh;

public class NameSpace {

	private final Object served = Served.newInterpreter();

	private ClassLoader classLoader;

	public NameSpace(String name) {
	}

	public void setMethod(String name, BshMethod method) throws EvalError {
		eval(method.declaration.getText(), method.declaration.getLineNumber(), null);
	}

	/**
	 * Gives the variable the value, as an assignment in a script would.
	 */
	public void setVariable(String name, Object value, boolean strictJava) {
		try {
			served.getClass().getMethod("set", String.class, Object.class).invoke(served, name, value);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Evaluates the text with the served interpreter, after handing it the interpreter's class
	 * loader; errors carry the given script line.
	 */
	Object eval(String text, int line, Interpreter interpreter) throws EvalError {
		if (interpreter != null && interpreter.classLoader != null && interpreter.classLoader != classLoader) {
			classLoader = interpreter.classLoader;
			Served.get(served, "setClassLoader", ClassLoader.class, classLoader);
		}
		return Served.eval(served, text, line);
	}
}
