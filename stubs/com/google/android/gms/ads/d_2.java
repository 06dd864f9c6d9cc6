// Stand-in for the ad service's request builder.
package com.google.android.gms.ads;

/**
 * Builds a b_2; the test devices added to it serve no ad here.
 */
public class d_2 {
	/** Adds a test device and returns this builder. */
	public d_2 b(String testDevice) {
		return this;
	}

	/** Builds the request. */
	public b_2 a() {
		return new b_2();
	}
}
