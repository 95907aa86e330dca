// Stands in for the speech SDK's recorder base.
package com.sinovoice.hcicloudsdk.recorder;

/**
 * A recorder and its state: 0 not initialised, 1 idle, 2 recording, 3 recognising.
 */
public abstract class ASRCommonRecorder {

	public enum RecorderEvent {
		STATE_CHANGE, RECOGNIZE_COMPLETE
	}

	protected volatile int state;

	public int getRecorderState() {
		return state;
	}
}
