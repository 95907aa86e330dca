// Stands in for BeanShell's bsh.BSHSwitchLabel: a case label with its expression, or the default label.
package bsh;

public class BSHSwitchLabel extends SimpleNode {

	public boolean isDefault;

	/**
	 * The value of the case expression.
	 */
	@Override
	public Object eval(CallStack callStack, Interpreter interpreter) throws EvalError {
		return jjtGetChild(0).eval(callStack, interpreter);
	}
}
