// Stand-in for the ad service's interstitial ad: no ad is fetched or shown here.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * An interstitial that loads at once on request. As no ad can show here, showing a loaded one
 * closes it at once, as when a person closes it.
 */
public class f {
	private a_2 listener;
	private boolean loaded;

	public f(Context context) {
	}

	/** Sets the ad unit id. */
	public void a(String adUnitId) {
	}

	/** Loads an ad for the request. */
	public void a(b_2 request) {
		loaded = true;
		if (listener != null) {
			listener.a();
		}
	}

	/** Sets the listener. */
	public void a(a_2 listener) {
		this.listener = listener;
	}

	/** Whether an ad is loaded. */
	public boolean a() {
		return loaded;
	}

	/** Shows the loaded ad. */
	public void b() {
		if (loaded) {
			loaded = false;
			if (listener != null) {
				listener.c();
			}
		}
	}
}
