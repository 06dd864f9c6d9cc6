// Stand-in for the ad service's request builder.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a b_2 from the test devices added to it.
 */
public class d_2 {
	private final List<String> testDevices = new ArrayList<String>();

	/** Adds a test device and returns this builder. */
	public d_2 b(String testDevice) {
		testDevices.add(testDevice);
		return this;
	}

	/** Builds the request. */
	public b_2 a() {
		return new b_2(new ArrayList<String>(testDevices));
	}
}
