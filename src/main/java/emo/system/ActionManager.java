package emo.system;

import java.util.HashMap;
import java.util.Map;

/**
 * The state of each action of the suite, by action id; state 2048 disables an action.
 */
public class ActionManager {

	public static final int DISABLED = 2048;

	private final Map<Integer, Integer> states = new HashMap<>();

	public void setActionState(int id, int state) {
		states.put(id, state);
	}

	public int getActionState(int id) {
		return states.getOrDefault(id, 0);
	}

	public void setEnabled(int id, boolean enabled) {
		int state = getActionState(id);
		setActionState(id, enabled ? state & ~DISABLED : state | DISABLED);
	}

	public boolean isEnabled(int id) {
		return (getActionState(id) & DISABLED) == 0;
	}
}
