// Stands in for BeanShell's bsh.Interpreter: evaluates script text in a namespace with the served BeanShell.
package bsh;

public class Interpreter {

	public static boolean DEBUG;

	public static boolean TRACE;

	ClassLoader classLoader;

	public Object eval(String statements, NameSpace nameSpace) throws EvalError {
		return nameSpace.eval(statements, 1, this);
	}

	/**
	 * The loader that classes named by scripts are looked up in besides the program's own.
	 */
	public void setClassLoader(ClassLoader classLoader) {
		this.classLoader = classLoader;
	}
}
