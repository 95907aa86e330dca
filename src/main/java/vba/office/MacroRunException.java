package vba.office;

/**
 * Thrown by the automation objects when a macro asks for something they cannot do.
 */
public class MacroRunException extends RuntimeException {

	public MacroRunException(String message) {
		super(message);
	}
}
