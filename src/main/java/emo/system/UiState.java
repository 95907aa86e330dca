package emo.system;

/**
 * Whether the suite works silently, asking the user nothing.
 */
public class UiState {

	private static boolean silent;

	public static void setSilent(boolean value) {
		silent = value;
	}

	public static boolean isSilent() {
		return silent;
	}
}
