// Stands in for the speech SDK's microphone recorder: the speech is the next line of the UTF-8 file named by hci.asr.input.
package com.sinovoice.hcicloudsdk.pc.asr.recorder;

import com.sinovoice.hcicloudsdk.common.asr.AsrRecogItem;
import com.sinovoice.hcicloudsdk.common.asr.AsrRecogResult;
import com.sinovoice.hcicloudsdk.recorder.ASRCommonRecorder;
import com.sinovoice.hcicloudsdk.recorder.ASRRecorderListener;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Records one utterance per start and recognises it. Every state change is reported to the
 * listener at once, on the caller's thread.
 */
public class ASRRecorder extends ASRCommonRecorder {

	/**
	 * The next line to read, by input file; kept across recorders.
	 */
	private static final Map<String, Integer> nextLines = new HashMap<>();

	private ASRRecorderListener listener;

	public synchronized void init(String config, ASRRecorderListener listener) {
		this.listener = listener;
		setState(1);
	}

	/**
	 * Starts recording when idle. With a line of speech left the utterance is recognised at once,
	 * a blank line as a silence with no result; else the recorder stays recording.
	 */
	public synchronized void start(String config, String grammar) {
		if (state != 1) {
			return;
		}
		setState(2);
		String speech = nextLine();
		if (speech != null) {
			finish(speech.isEmpty() ? Collections.emptyList() : Collections.singletonList(new AsrRecogItem(speech)));
		}
	}

	public synchronized void cancel() {
		if (state == 2 || state == 3) {
			setState(1);
		}
	}

	public synchronized void release() {
		setState(0);
	}

	private void finish(List<AsrRecogItem> items) {
		setState(3);
		listener.onRecorderEventRecogFinsh(RecorderEvent.RECOGNIZE_COMPLETE, new AsrRecogResult(items));
		setState(1);
	}

	private void setState(int state) {
		this.state = state;
		listener.onRecorderEventStateChange(RecorderEvent.STATE_CHANGE);
	}

	private static String nextLine() {
		String path = System.getProperty("hci.asr.input");
		if (path == null) {
			return null;
		}
		synchronized (nextLines) {
			try {
				List<String> lines = Files.readAllLines(Paths.get(path), StandardCharsets.UTF_8);
				int next = nextLines.getOrDefault(path, 0);
				if (next >= lines.size()) {
					return null;
				}
				nextLines.put(path, next + 1);
				return lines.get(next);
			} catch (IOException ex) {
				return null;
			}
		}
	}
}
