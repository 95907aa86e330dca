// Stands in for the speech SDK's recognition candidate.
package com.sinovoice.hcicloudsdk.common.asr;

/**
 * One candidate text of a recognition.
 */
public class AsrRecogItem {

	private final String recogResult;

	public AsrRecogItem(String recogResult) {
		this.recogResult = recogResult;
	}

	public String getRecogResult() {
		return recogResult;
	}
}
