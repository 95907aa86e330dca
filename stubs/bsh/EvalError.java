// Stands in for BeanShell's bsh.EvalError: an error while evaluating a script, with its script line.
package bsh;

public class EvalError extends Exception {

	private final int line;

	EvalError(String message, int line) {
		super(message);
		this.line = line;
	}

	public int getErrorLineNumber() {
		return line;
	}
}
