// Stands in for the speech SDK's registry of native library paths.
package com.sinovoice.hcicloudsdk.api;

/**
 * The native libraries the cloud system and the recogniser load.
 */
public class HciLibPath {

	private static String[] sysLibPath;

	private static String[] asrLibPath;

	public static void setSysLibPath(String[] paths) {
		sysLibPath = paths;
	}

	public static void setAsrLibPath(String[] paths) {
		asrLibPath = paths;
	}
}
