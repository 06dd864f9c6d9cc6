// Stand-in for the ad service's banner view: no ad is fetched or shown here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain view in the banner's place.
 */
public class AdView extends View {
	public AdView(Context context) {
		super(context);
	}

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Takes a banner request; no banner is fetched. */
	public void a(b_2 request) {
	}
}
