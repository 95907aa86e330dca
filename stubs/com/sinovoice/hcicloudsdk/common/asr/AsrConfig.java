// Stands in for the speech SDK's recognition settings.
package com.sinovoice.hcicloudsdk.common.asr;

/**
 * Settings of one recognition, given as "key=value" pairs joined by commas.
 */
public class AsrConfig {

	private final StringBuilder config = new StringBuilder();

	public void addParam(String key, String value) {
		if (config.length() > 0) {
			config.append(',');
		}
		config.append(key).append('=').append(value);
	}

	public String getStringConfig() {
		return config.toString();
	}
}
