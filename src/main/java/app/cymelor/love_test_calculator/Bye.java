/*
 * Shows the low-score result screen. It reads the two names and the percentage from the intent
 * extras "Name", "PatnerName" and "LovePer" and fills three text views. It then starts swing, zoom
 * and scale animations and a LayoutAnimation1 background of rising icons. A
 * DelayedEditLaunchThread is created with this activity and started first; onDestroy interrupts
 * it. Back finishes this screen and opens Edit_Text_Activity with FLAG_ACTIVITY_CLEAR_TOP.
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

public class Bye extends Activity {
	TextView loveByeView, nameView, partnerNameView, lovePercentView,
			byeTextView;
	Animation swingAnimation, zoomAnimation, scaleAnimation;
	private LayoutAnimation1 fallingIconLayout;
	private DelayedEditLaunchThread delayedReturn;
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Intent intent = new Intent(getApplicationContext(), Edit_Text_Activity.class);
		// With CLEAR_TOP, an Edit_Text_Activity already in the task is brought forward and the
		// activities above it are removed, instead of a second copy being stacked.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The thread starts before setContentView and receives this activity. onDestroy interrupts
		// it, which ties it to this screen's lifetime.
		delayedReturn = new DelayedEditLaunchThread(this);
		delayedReturn.start();
		setContentView(R.layout.bye);
		//adview start
		AdView mAdView = (AdView) findViewById(R.id.adView2);
		mAdView.loadAd(new AdRequest.Builder()
		        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		        .addTestDevice("89C24318758E4F4EEF0B577AFB129D9D")
		        .build());
	    //adview end
		
		fallingIconLayout = (LayoutAnimation1) findViewById(R.id.content);
		fallingIconLayout.animateAll();
		
		fallingIconLayout = (LayoutAnimation1) findViewById(R.id.content);
		fallingIconLayout.animateAll();
		byeTextView = (TextView) findViewById(R.id.byetext);
		loveByeView = (TextView) findViewById(R.id.lovebye);
		nameView = (TextView) findViewById(R.id.name);
		partnerNameView = (TextView) findViewById(R.id.parName);
		lovePercentView = (TextView) findViewById(R.id.loveper);

		Intent in = getIntent();
		String name = in.getStringExtra("Name");
		String partnerName = in.getStringExtra("PatnerName");
		// These keys must match what Edit_Text_Activity puts, including the spelling "PatnerName".
		// A missing extra gives null, and lovePercent + "%" would then show "null%".
		String lovePercent = in.getStringExtra("LovePer"); 

		nameView.setText(name);
		partnerNameView.setText(partnerName);
		lovePercentView.setText(lovePercent + "%");
		// ////////////////animation/////////////
		swingAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.swinging);
		zoomAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.zooming);
		scaleAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.scale1);
		lovePercentView.startAnimation(zoomAnimation);
		byeTextView.startAnimation(swingAnimation);
		loveByeView.startAnimation(scaleAnimation);
	}
    @Override
    protected void onResume() {
        super.onResume();
        // This only sets the layout's animating flag. The next animateView calls therefore use
        // staggered start offsets again.
        fallingIconLayout.startAnimating();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Interrupts the thread started in onCreate.
        delayedReturn.interrupt();
    }
}
