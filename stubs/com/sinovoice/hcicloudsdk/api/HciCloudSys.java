// Stands in for the speech SDK's cloud system.
package com.sinovoice.hcicloudsdk.api;

/**
 * The cloud system the recogniser works in.
 */
public class HciCloudSys {

	/**
	 * Releases the cloud system.
	 *
	 * @return 0, no error
	 */
	public static int hciRelease() {
		return 0;
	}
}
