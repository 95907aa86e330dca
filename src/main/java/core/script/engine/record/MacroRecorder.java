package core.script.engine.record;

/**
 * Follows a macro run for the macro debugger: recording from the run's start until the
 * interpreter closes it, when the run has ended or its script failed to load.
 */
public class MacroRecorder {

	private boolean recording;

	public void start() {
		recording = true;
	}

	public void close() {
		recording = false;
	}

	public boolean isRecording() {
		return recording;
	}
}
