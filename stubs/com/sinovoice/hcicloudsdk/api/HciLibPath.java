// Stands in for the speech SDK's registry of native library paths.
package com.sinovoice.hcicloudsdk.api;

/**
 * The native libraries the cloud system and the recogniser load; the stand-in loads none, so
 * it keeps no paths.
 */
public class HciLibPath {

	public static void setSysLibPath(String[] paths) {
	}

	public static void setAsrLibPath(String[] paths) {
	}
}
