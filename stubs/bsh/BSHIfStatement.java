// Stands in for BeanShell's bsh.BSHIfStatement: an if statement: its condition, its then part and its else part if given.
package bsh;

public class BSHIfStatement extends SimpleNode {

	/**
	 * The value of the condition, which must be a boolean.
	 */
	public static boolean evaluateCondition(SimpleNode condition, CallStack callStack, Interpreter interpreter) throws EvalError {
		Object value = condition.eval(callStack, interpreter);
		if (!(value instanceof Boolean))
			throw new EvalError("Condition must evaluate to a Boolean or boolean: " + condition.getText(), condition.getLineNumber());
		return (Boolean) value;
	}
}
