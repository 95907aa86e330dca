package emo.system;

/**
 * Records the exceptions the suite carries on after.
 */
public class ExceptionLogger {

	public static void log(Throwable ex) {
		ex.printStackTrace();
	}
}
