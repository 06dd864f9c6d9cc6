package app.cymelor.love_test_calculator;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the same store URI as BirthdayCardsListener, also via Close_App.appUri.
 */
class BirthdayCardsAltListener implements View.OnClickListener {
	final Close_App app;
	
	BirthdayCardsAltListener(Close_App app) {
		this.app = app;
	}
	
	@Override
	public void onClick(View v) {
		app.appUri = Uri.parse("market://details?id=s.cymelor.make_birthday_cards_with_photo");
		Intent intent = new Intent(Intent.ACTION_VIEW);
	    intent.setData(app.appUri);
	    app.startActivity(intent);
	}
}
