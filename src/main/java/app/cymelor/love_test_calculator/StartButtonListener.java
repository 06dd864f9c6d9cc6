/*
 * Opens Edit_Text_Activity on click and may show the shared interstitial over it, depending on
 * StartActivity's ad counters.
 */
package app.cymelor.love_test_calculator;

import android.content.Intent;
import android.view.View;

class StartButtonListener implements View.OnClickListener{
	
		
		final StartActivity activity;
		
		StartButtonListener(StartActivity startActivity) {
			this.activity = startActivity;
		}
		
		@Override
		public void onClick(View v) {
			Intent i = new Intent(activity.getApplicationContext(), Edit_Text_Activity.class);
			activity.startActivity(i);
			// Allows an ad before any has closed (count 0, flag false) or after one has closed
			// once the cooldown finished; count 1 mid-cooldown shows nothing.
			if ((StartActivity.cooldownOver == false && StartActivity.shownAdCount==0) || (StartActivity.cooldownOver==true && StartActivity.shownAdCount >0) ) {
				 
					if(StartActivity.interstitialAd.isLoaded()){
						 StartActivity.interstitialAd.show();
					 }
				 
				 
			 }
			 activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
		}
		
	}
