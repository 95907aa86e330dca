package base.script.runtime;

/**
 * Whether macros may run in this suite.
 */
public class MacroState {

	private static boolean macroEnabled = true;

	public static void setMacroEnabled(boolean enabled) {
		macroEnabled = enabled;
	}

	public static boolean isMacroEnabled() {
		return macroEnabled;
	}
}
