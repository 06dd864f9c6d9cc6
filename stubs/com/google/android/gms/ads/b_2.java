// Stand-in for the ad service's ad request.
package com.google.android.gms.ads;

/**
 * An ad request, built by d_2.
 */
public class b_2 {
	/** The emulator's test-device id. */
	public static final String a = "emulator";
}
