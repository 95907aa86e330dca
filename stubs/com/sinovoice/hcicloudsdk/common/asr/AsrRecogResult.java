// Stands in for the speech SDK's recognition result.
package com.sinovoice.hcicloudsdk.common.asr;

import java.util.List;

/**
 * The candidates of one recognition, best first; empty when nothing was recognised.
 */
public class AsrRecogResult {

	private final List<AsrRecogItem> recogItemList;

	public AsrRecogResult(List<AsrRecogItem> recogItemList) {
		this.recogItemList = recogItemList;
	}

	public List<AsrRecogItem> getRecogItemList() {
		return recogItemList;
	}
}
