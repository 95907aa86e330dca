// Stands in for BeanShell's bsh.TargetError: an exception thrown by code a script called.
package bsh;

public class TargetError extends EvalError {

	private final Throwable target;

	TargetError(String message, Throwable target, int line) {
		super(message, line);
		this.target = target;
	}

	public Throwable getTarget() {
		return target;
	}
}
