// Stands in for BeanShell's bsh.ParseException: a syntax error in a script, with its script line.
package bsh;

public class ParseException extends EvalError {

	ParseException(String message, int line) {
		super(message, line);
	}
}
