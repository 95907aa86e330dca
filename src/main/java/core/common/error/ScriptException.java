package core.common.error;

/**
 * An error that the program's code raises for the user while a macro calls it: its message and
 * the type of the message dialog that shows it (a JOptionPane message type).
 */
public class ScriptException extends RuntimeException {

	private final int type;

	public ScriptException(String message, int type) {
		super(message);
		this.type = type;
	}

	public int getType() {
		return type;
	}
}
