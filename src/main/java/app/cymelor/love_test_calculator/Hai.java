/*
 * Shows the high-score result screen. It reads the extras "Name", "PatnerName" and "LovePer",
 * fills three text views and adds "%" to the percentage. It starts swing, zoom and scale
 * animations and a LayoutAnimation1 background of rising icons. A DelayedEditLaunchThread2 is
 * created with this activity and started before the layout is set; onDestroy interrupts it. Back
 * finishes this screen and opens Edit_Text_Activity with FLAG_ACTIVITY_CLEAR_TOP, so an existing
 * instance is reused instead of stacked.
 */
package app.cymelor.love_test_calculator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

public class Hai extends Activity {
	TextView haiTextView, loveHaiView, nameView, partnerNameView, lovePercentView;
	Animation swingAnimation, zoomAnimation, scaleAnimation;
	private LayoutAnimation1 fallingIconLayout;
	private DelayedEditLaunchThread2 delayedReturn;
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Intent intent = new Intent(getApplicationContext(), Edit_Text_Activity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The thread receives this activity. It is interrupted in onDestroy, so it is bound to
		// this screen's lifetime.
		delayedReturn = new DelayedEditLaunchThread2(this);
		delayedReturn.start();
		setContentView(R.layout.hai);
		  //adview start
		AdView mAdView = (AdView) findViewById(R.id.adView1);
		mAdView.loadAd(new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		        .addTestDevice("ADCC6EAA3E129DF4484AF107C1982527")
		        .addTestDevice("0C732AFB770B8098DF816CF248E52266")
		        .addTestDevice("89C24318758E4F4EEF0B577AFB129D9D")
		        .build());
	    //adview end
		fallingIconLayout = (LayoutAnimation1) findViewById(R.id.content);
		fallingIconLayout.animateAll();
		
		nameView = (TextView) findViewById(R.id.name);
		partnerNameView = (TextView) findViewById(R.id.parName);
		lovePercentView = (TextView) findViewById(R.id.loveper);
		loveHaiView = (TextView) findViewById(R.id.lovehai);
		haiTextView = (TextView) findViewById(R.id.haitext);

		Intent in = getIntent();
		String name = in.getStringExtra("Name");
		String partnerName = in.getStringExtra("PatnerName");
		// The key spellings must match Edit_Text_Activity's putExtra calls. A missing extra reads
		// as null and shows "null%".
		String lovePercent = in.getStringExtra("LovePer"); 

		nameView.setText(name);
		partnerNameView.setText(partnerName);
		lovePercentView.setText(lovePercent + "%");
		// ////////////////animation/////////////
		zoomAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.zooming);
		scaleAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.scale);
		swingAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.swinging);
		haiTextView.startAnimation(swingAnimation);
		lovePercentView.startAnimation(zoomAnimation);
		loveHaiView.startAnimation(scaleAnimation);

	}
    @Override
    protected void onResume() {
        super.onResume();
        // This only sets the animating flag, so the next animateView calls get staggered offsets
        // again.
        fallingIconLayout.startAnimating();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Interrupts the thread started in onCreate.
        delayedReturn.interrupt();
    }
}
