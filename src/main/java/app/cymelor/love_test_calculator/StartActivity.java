/*
 * Home screen: onCreate loads a banner and a shared interstitial, creates the ad cooldown timer,
 * starts an animation on each of its buttons and gives imageButton1 its click listener. Ad state
 * sits in static fields so InterstitialAdListener, AdCooldownTimer and StartButtonListener reach
 * it directly; together they allow an interstitial on start clicks before any has closed, and
 * afterwards only once a minute has passed since the last close. Back leads to Close_App with an
 * EXIT extra, and the menu offers rating, sharing and a store search.
 */
package app.cymelor.love_test_calculator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class StartActivity extends Activity {
	
	/**
	 * Shared by banner and interstitial in onCreate; InterstitialAdListener swaps in a fresh
	 * request on each reload.
	 */
	AdRequest adRequest;
	
	/**
	 * Static so the listeners can reach it; each onCreate replaces it with a new instance bound to
	 * that activity.
	 */
	public static InterstitialAd interstitialAd;
	
	/**
	 * Raised by InterstitialAdListener.onAdClosed; while it is 0, StartButtonListener may show an
	 * ad without waiting for the cooldown.
	 */
	public static int shownAdCount=0;
	
	/**
	 * Set false on each tick and true on finish by AdCooldownTimer. Example: after one closed ad
	 * the count is 1, so a start click shows an ad only once the 60000 ms timer has finished.
	 */
	public static boolean cooldownOver = false;
	
	/**
	 * Started only from onAdClosed, so the cooldown begins when an interstitial is dismissed.
	 */
	public static CountDownTimer adTimer;
	
	ImageButton imageButton1;
	Button button01;
	Button button02;
	Button button03;
	Button button04;
	Button button05;
	Button button06;
	Button button09;
	Button button10;
	Button button11;
	Button button12;
	Button button13;
	Button button14;
	Button button15;
	Button button16;
	Button button17;
	ImageButton imageButton2;
	
	Animation sequentialAnimation;
	Animation imageButton1Animation;
	Animation button01Animation;
	Animation button02Animation;
	Animation button03Animation;
	Animation button04Animation;
	Animation button05Animation;
	Animation button06Animation;
	Animation button09Animation;
	Animation button10Animation;
	Animation button11Animation;
	Animation button12Animation;
	Animation button13Animation;
	Animation button14Animation;
	Animation button15Animation;
	Animation button16Animation;
	Animation button17Animation;
	Animation imageButton2Animation;	
	
	int counter = 0;
	
	/**
	 * The base call finishes this activity; Close_App then starts with CLEAR_TOP, dropping
	 * activities above an existing instance, and with EXIT true, which ExitCheckListener reads.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Intent i = new Intent(StartActivity.this, Close_App.class);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		i.putExtra("EXIT", true);
		startActivity(i);
	}
	
	/**
	 * Subject is share_title; body is share_text_prefix followed directly by share_text_content
	 * with no separator added; the chooser is titled with this activity's title.
	 */
	private void shareApp() {
		String productName = getString(R.string.share_title);
		String messagePrefix = getString(R.string.share_text_prefix);
		String messageContent = getString(R.string.share_text_content);	
		Intent i = new Intent(Intent.ACTION_SEND);
		i.setType("text/plain");
		i.putExtra(Intent.EXTRA_SUBJECT, productName);
		i.putExtra(Intent.EXTRA_TEXT, messagePrefix + messageContent);
		startActivity(Intent.createChooser(i, this.getTitle()));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.start_page);

		AdView mAdView = (AdView) this.findViewById(R.id.adView);
		adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
		mAdView.loadAd(adRequest);
		
		// Reuses the banner's request; InterstitialAdListener then reloads after each close or
		// failed load.
		interstitialAd = new InterstitialAd(this);
		  interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
		  interstitialAd.loadAd(adRequest);
		  interstitialAd.setAdListener(new InterstitialAdListener(this));
		
		// Hide the banner when there is no network connection
		ConnectivityManager cm = (ConnectivityManager)getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when no network is active, so the null test must come
		// first to short-circuit.
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo == null || !netInfo.isConnectedOrConnecting())
		{
				mAdView.setVisibility(View.GONE);
		}
		
		// 60000 ms total with 50 ms ticks gives about 1200 onTick calls, each setting
		// cooldownOver false. The flag only turns true after a full minute.
		adTimer = new AdCooldownTimer(this, 60000, 50);
   
		
		imageButton1 = (ImageButton) this.findViewById(R.id.imageButton1);
		button01 = (Button) this.findViewById(R.id.Button01);
		button02 = (Button) this.findViewById(R.id.Button02);
		button03 = (Button) this.findViewById(R.id.Button03);
		button04 = (Button) this.findViewById(R.id.Button04);
		button05 = (Button) this.findViewById(R.id.Button05);
		button06 = (Button) this.findViewById(R.id.Button06);
		button09 = (Button) this.findViewById(R.id.Button09);
		button10 = (Button) this.findViewById(R.id.Button10);
		button11 = (Button) this.findViewById(R.id.Button11);
		button12 = (Button) this.findViewById(R.id.Button12);
		button13 = (Button) this.findViewById(R.id.Button13);
		button14 = (Button) this.findViewById(R.id.Button14);
		button15 = (Button) this.findViewById(R.id.Button15);
		button16 = (Button) this.findViewById(R.id.Button16);
		button17 = (Button) this.findViewById(R.id.Button17);
		imageButton2 = (ImageButton) this.findViewById(R.id.imageButton2);
		

		// Each view gets its own Animation from a separate loadAnimation call, even where
		// resources repeat, so views never share one running animation instance.
		imageButton1Animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.sequential);
		sequentialAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.sequential);
		button01Animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.swinging);
		button02Animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale1);
		button03Animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
		button04Animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.swinging);
		button05Animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce1);
		button06Animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale1);
		button09Animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
		button10Animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale1);
		button11Animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.swinging);
		button12Animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.swinging);
		button13Animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce1);
		button14Animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
		button15Animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.swinging);
		button16Animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
		button17Animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.swinging);
		imageButton2Animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);

		imageButton1.startAnimation( imageButton1Animation );
		button01.startAnimation( button01Animation );
		button02.startAnimation( button02Animation );
		button03.startAnimation( button03Animation );
		button04.startAnimation( button04Animation );
		button05.startAnimation( button05Animation );
		button06.startAnimation( button06Animation );
		button09.startAnimation( button09Animation );
		button10.startAnimation( button10Animation );
		button11.startAnimation( button11Animation );
		button12.startAnimation( button12Animation );
		button13.startAnimation( button13Animation );
		button14.startAnimation( button14Animation );
		button15.startAnimation( button15Animation );
		button16.startAnimation( button16Animation );
		button17.startAnimation( button17Animation );
		imageButton2.startAnimation( imageButton2Animation );

		// Attached last, after interstitialAd and adTimer are set, so no click reaches
		// StartButtonListener before those statics exist.
		startButtonListener();
	}

	private void startButtonListener(){
		imageButton1.setOnClickListener(new StartButtonListener(this));
	}
	
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.percentage, menu);
		return true;
	}
	
	/**
	 * Handled ids return true to consume the selection and others go to the superclass; rateus
	 * opens a store details URI, more a publisher search URI.
	 */
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {

            case R.id.rateus:
            	Uri uri = Uri.parse("market://details?id=s.cymelor.love_test_calculator");
    			Intent goMarket = new Intent(Intent.ACTION_VIEW, uri);
    			startActivity(goMarket);
                return true;
                
            case R.id.shareapp:
            	shareApp();
                return true;
                
            case R.id.more:
	        	Uri uri3 = Uri.parse("market://search?q=pub:AppTrends&hl=en");
				Intent goMarket3 = new Intent(Intent.ACTION_VIEW, uri3);
				startActivity(goMarket3);
	            return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

	/**
	 * Only delegates to the superclass; the ad timer keeps running while the activity is paused.
	 */
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onResume() {
	  super.onResume();
	}

}
