package app.cymelor.love_test_calculator;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the same store URI as FlowerFrameListener, also via Close_App.appUri.
 */
class FlowerFrameAltListener implements View.OnClickListener {
	final Close_App app;
	
	FlowerFrameAltListener(Close_App app) {
		this.app = app;
	}
	
	@Override
	public void onClick(View v) {
		app.appUri = Uri.parse("market://details?id=apptrends.live_wallpaper.flower_photo_frames_hd_new");
		Intent intent = new Intent(Intent.ACTION_VIEW);
	    intent.setData(app.appUri);
	    app.startActivity(intent);
	}
}
