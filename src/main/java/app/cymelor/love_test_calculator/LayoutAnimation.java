/*
 * A RelativeLayout that, on construction, adds ten hidden 100x100 icon views pinned to its bottom
 * centre. animateAll shows them and starts one AnimationSet per view. Each set does an instant
 * tilt, a scale-up from zero, a 2000 ms rise of 70 px with a sideways drift of 100·tan(angle) px,
 * and a fade to 0.2 alpha. While the animating flag is set, each view gets a start offset of
 * pos·300 plus 0–299 ms. The flag clears at the last index, so later animateView calls, for
 * example through the AnimationEndListener attached to each set, start at once until
 * startAnimating sets it again.
 */
package app.cymelor.love_test_calculator;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class LayoutAnimation extends RelativeLayout {
	private Context context;
	private boolean animating;
	private int childCount;
	/**
	 * There are six entries and icon4 appears twice. Views take index i % 6, so the ten views use
	 * entries 0–5 and then 0–3.
	 */
	private static final int[] iconIds = new int[] {
		R.drawable.icon1,
		R.drawable.icon2,
		R.drawable.icon3,
		R.drawable.icon4,
		R.drawable.icon5,
		R.drawable.icon4
	};
	private List views = new ArrayList();
      /**
       * A zero duration with fillAfter makes the view jump to the given angle and hold it. The
       * pivot is bottom-centre (0.5, 1), so the icon leans from its base.
       */
      private Animation createRotation(float angle) {
		Animation animation = new RotateAnimation(
			0f, // fromDegrees
			angle,// toDegrees
			Animation.RELATIVE_TO_SELF,
			0.5f, // pivotX
			Animation.RELATIVE_TO_SELF, 
			1f   // pivotY
		);
		animation.setDuration(0);// アニメーションの時間の長さ
		animation.setFillAfter(true);// アニメーションの終了状態を維持するかどうか
		animation.start();
		return animation;
	}
	/**
	 * The listener receives this layout, the index and the view.
	 */
	final void startViewAnimation(int pos, View view) {
		Animation animation = animateView(pos, view);
		animation.setAnimationListener(new AnimationEndListener(this,pos,view));
		view.startAnimation(animation);
           }
	private Animation createTranslation(float angle) {
		// 獲得した角度に較べてX軸方向の移動量を計算(ラジアン指定)
		double delta = 100 * Math.tan(angle * Math.PI / 180.0);
		Animation animation = new TranslateAnimation(
			Animation.RELATIVE_TO_SELF,	// fromXType
	         	0.0f,				// fromXValue
	         	Animation.ABSOLUTE,	// toXType
			(float) delta,			// toXValue
                     Animation.RELATIVE_TO_PARENT,	// fromYType
	         	0.0f,				// fromYValue 
			Animation.ABSOLUTE,	// toYType
			-70f);				// toYValue
		// アニメーションを開始
		animation.start();
		return animation;
	 }
	/**
	 * true gives [0, 90) and false gives (-90, 0].
	 */
	private float randomAngle(boolean minus) {
		Random rnd = new Random();
		float angle;
		if (minus) {
			angle = rnd.nextFloat() * 90;
		} else {
			angle = -rnd.nextFloat() * 90;
		}
		return angle;
	}
	private Animation animateView(int pos, View view) {
		float angle;
		// Views 0–3, when they are not the last view, alternate direction: even positions lean
		// positive and odd positions lean negative. With ten views, positions 4–9 use randomTilt
		// instead.
		if (pos < 4 && pos < views.size() - 1) {// 最期の以外は打ち消し合う動作を
			angle = randomAngle(pos % 2 == 0);
       		      } else {
			angle = randomTilt();
		}
		int startOffset = 0;
		Random rnd = new Random();
		if (animating) {
           		if (pos > 0) {
				// For example, pos 3 gives 900–1199 ms; pos 0 always gets 0.
				startOffset = (pos * 300) + rnd.nextInt(300);
			}
			// Clearing the flag at the last index means only the first pass after startAnimating
			// is staggered.
			if (pos == views.size() - 1) {
				animating = false;
			}
			Log.e("test", "============= start offset: "+ startOffset);
		}
		// false lets each child keep its own interpolator rather than sharing the set's.
		AnimationSet set = new AnimationSet(false);// trueを指定すると、定義済みのインタポレータを共有できる
                set.addAnimation(createRotation(angle));// 最初に回転アニメ
		Animation animation = getScale();
		animation.setStartOffset(startOffset);
			set.addAnimation(animation);
                animation = createTranslation(angle);// 次に移動アニメ
		animation.setDuration(2000);
		animation.setStartOffset(startOffset);
		set.addAnimation(animation);
		animation = getAlphaAnim();// 次にアルファアニメ
		// The fade starts 1700 ms after the offset and lasts 300 ms, so it ends together with the
		// 2000 ms rise.
		animation.setStartOffset(1700L + startOffset);
		set.addAnimation(animation);
		view.startAnimation(set);// セットして開始
		return set;
  }
	private void init() {
		// The count is fixed at 10, and nothing here changes it afterwards.
		childCount = 10;
		createViews();
        }
	/* アプリケーションの開始直後、Layoutの作成後にViewを作成 */
	private void createViews() {
		// clean all
		removeAllViews();
		views.clear();
		for (int i = 0; i < childCount; i++) {
			View view = new View(context);
			RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams 
						(100,100);
			rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
			rlp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
			int index = i % iconIds.length;
			view.setBackgroundResource(iconIds[index]);
			view.setLayoutParams(rlp);
			addView(view);
			// Views stay GONE until animateAll makes them visible.
			view.setVisibility(View.GONE);
			views.add(view);
		}
	}
	private float randomTilt() {
		Random rnd = new Random();
		// nextFloat() in [0,1) times 180 is subtracted from 90, giving a range of (-90, 90].
		return 90 - rnd.nextFloat() * 90 * 2;
	}
	private Animation getAlphaAnim() {
		Animation animation = new AlphaAnimation(
			1, // fromAlpha
			0.2f // toAlpha
		);
		animation.setDuration(300);// アニメーションの時間の長さ
		return animation;
	}
	private Animation getScale() {
		 Animation animation = new ScaleAnimation(
			0,
			1,
			0,
			1,
			Animation.RELATIVE_TO_SELF,
			0.5f,
			Animation.RELATIVE_TO_SELF,
			1f
		);
		animation.setDuration(800);// アニメーションの時間の長さ
		animation.setFillAfter(true);
		return animation;
	}
	public LayoutAnimation(Context context) {
		super(context);
		this.context = context;
		init();
	}
	public LayoutAnimation(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init();
	}
	public LayoutAnimation(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		init();
	}
	public void startAnimating() {
		this.animating = true;
	}
       public void animateAll() {
		startAnimating();
		for (int i = 0; i < views.size(); i++) {
			View view = (View) views.get(i);
			view.setVisibility(View.VISIBLE);
			startViewAnimation(i, view);
		}
	}
}
