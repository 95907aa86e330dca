// Stands in for the speech SDK's recorder listener.
package com.sinovoice.hcicloudsdk.recorder;

import com.sinovoice.hcicloudsdk.common.asr.AsrRecogResult;

/**
 * Told of a recorder's audio, errors, results and state changes.
 */
public interface ASRRecorderListener {

	void onRecorderRecording(byte[] data, int length);

	void onRecorderEventError(ASRCommonRecorder.RecorderEvent event, int errorCode);

	void onRecorderEventRecogFinsh(ASRCommonRecorder.RecorderEvent event, AsrRecogResult result);

	void onRecorderEventStateChange(ASRCommonRecorder.RecorderEvent event);
}
