// Stands in for BeanShell's bsh.TokenMgrError: a lexical error in a script, with its script line.
package bsh;

public class TokenMgrError extends Error {

	private final int line;

	TokenMgrError(String message, int line) {
		super(message);
		this.line = line;
	}

	public int getErrorLine() {
		return line;
	}
}
