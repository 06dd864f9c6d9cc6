// Stand-in for the ad service's ad listener.
package com.google.android.gms.ads;

/**
 * Told of an interstitial's events; each does nothing unless overridden.
 */
public class a_2 {
	/** The ad has loaded. */
	public void a() {
	}

	/** The ad failed to load. */
	public void a(int errorCode) {
	}

	/** The ad was closed. */
	public void c() {
	}
}
