/*
 * A RelativeLayout backdrop of twenty 40x40 icon views pinned to the bottom centre, used here by
 * Bye and Hai. animateAll shows every view and gives each an AnimationSet: an instant tilt at a
 * random angle in (-90, 90], a 1600 ms scale-up, a 4000 ms rise by the full display height with a
 * drift of 100·tan(angle) px, and a 1500 ms fade to zero. While animating is set, view pos starts
 * pos·600 plus 0–599 ms late; the flag clears at the last index. setCount rebuilds and restarts
 * the views when the count changes.
 */
package app.cymelor.love_test_calculator;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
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

public class LayoutAnimation1 extends RelativeLayout {
	private Context context;
	private int count;
	private boolean countChanged;
	private boolean animating;
	private static final int[] iconIds = new int[] {
		R.drawable.icon6,
		R.drawable.icon7,
		R.drawable.icon8,
		R.drawable.icon9,
		R.drawable.icon10,
		R.drawable.icon5
	};
	private List views = new ArrayList();// Viewを保持するリスト
        private int screenWidth, screenHeight;
		/**
		 * The pivot is the bottom-right corner (1, 1), so the icon swings about that corner.
		 */
		private Animation createRotation(float angle) {
		Animation animation = new RotateAnimation(
			0f, // fromDegrees
			angle,// toDegrees
			Animation.RELATIVE_TO_SELF,
			1f, // pivotX
			Animation.RELATIVE_TO_SELF, 
			1f   // pivotY
		);
		animation.setDuration(0);// アニメーションの時間の長さ
		animation.setFillAfter(true);// アニメーションの終了状態を維持するかどうか
		animation.start();
		return animation;
	}
	final void startViewAnimation(int pos, View view) {
		Animation animation = animateView(pos, view);
		// The listener receives this layout, the index and the view.
		animation.setAnimationListener(new AnimationEndListener2(this,pos,view));
		view.startAnimation(animation);
	}
	private Animation createTranslation(float angle) {
		// 指定した角度からX軸方向の移動量を計算
		double delta = 100 * Math.tan(angle * Math.PI / 180.0);
		
		Animation animation = new TranslateAnimation(
			Animation.RELATIVE_TO_SELF,// fromXType
	         	0.0f,// fromXValue
	         	Animation.ABSOLUTE,// toXType
			(float) delta,// toXValue
            Animation.RELATIVE_TO_PARENT,// fromYType
	         	0.0f,// fromYValue 
			Animation.ABSOLUTE,// toYType
			// スクリーンいっぱい使う
			- screenHeight);
		animation.start();
		return animation;
	 }
	
	private Animation animateView(int pos, View view) {float angle =
		randomTilt();
		int startOffset = 0;
		Random rnd = new Random();
		if (animating) {
			if (pos > 0) {
				// For example, the last of 20 views (pos 19) starts 11400–11999 ms late.
				startOffset = (pos * 600) + rnd.nextInt(600);
			}
			if (pos == views.size() - 1) {
				animating = false;
			}
			Log.e("test", "============= start offset: "+ startOffset);
		}
		AnimationSet set = new AnimationSet(false);//
			// trueを指定すると、定義済みのインタポレータを共有できる
		set.addAnimation(createRotation(angle));// 最初に回転アニメ
		Animation animation = getScale();
		animation.setStartOffset(startOffset);
		set.addAnimation(animation);
		animation = createTranslation(angle);// 次に移動アニメ
		 animation.setDuration(4000);
		animation.setStartOffset(startOffset);
		set.addAnimation(animation);
		animation = getAlphaAnim();// 次にアルファアニメ
		// The fade runs from 2000 ms to 3500 ms after the offset, so the icon is invisible for the
		// final 500 ms of the rise.
		animation.setStartOffset(2000L + startOffset);
		set.addAnimation(animation);
		view.startAnimation(set);// セットして開始
		return set;
	}
	private void init() {
		// 画面（の幅）を取得
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		// There are 20 views over 6 drawables via i % 6, so the first two ids are used four times
		// each and the rest three times.
		count = 20;
		createViews();
	}
	private void createViews() {
		// clean all
		removeAllViews();// すべてのViewを削除
		views.clear();// リストをクリア
		for (int i = 0; i < count; i++) {
			// iconViewとして新規作成
			View view = new View(context);
			RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams 
						(40,40);
			rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
			rlp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
			int index = i % iconIds.length;
			view.setBackgroundResource(iconIds[index]);
			view.setLayoutParams(rlp);
			addView(view);
			view.setVisibility(View.GONE);
			views.add(view);
		}
	}
	/**
	 * Used by setCount to stop every view's animation before the views are rebuilt.
	 */
	private void clearAnimations() {
		for (int i = 0; i < views.size(); i++) {
			View view = (View) views.get(i);
			view.clearAnimation();
		}
	}
	private float randomTilt() {
		Random rnd = new Random();
		return 90 - rnd.nextFloat() * 90 * 2;
	}
	private Animation getAlphaAnim() {
		Animation animation = new AlphaAnimation(
			1, // fromAlpha
			0 // toAlpha
		);
		animation.setDuration(1500);// アニメーションの時間の長さ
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
			0.5f
		);
		animation.setDuration(1600);// アニメーションの時間の長さ
		animation.setFillAfter(true);
		return animation;
	}
	public LayoutAnimation1(Context context) {
		super(context);
		this.context = context;
		init();
	}
	public LayoutAnimation1(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init();
	}
	public LayoutAnimation1(Context context, AttributeSet attrs, int defStyle) {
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

	public void setCount(int count) {
		// countChanged compares against the raw argument before a negative value is replaced. For
		// example, setCount(-1) with count 20 sets countChanged to true, keeps count at 20, and
		// still rebuilds.
		this.countChanged = this.count != count;
		this.count = count < 0 ? 20 : count;
		if (countChanged) {
			/* 既存のViewをクリア */
			clearAnimations();
			/* Viewを再作成 */
			createViews();
			// animateAll sets animating again, so the rebuilt views start staggered.
			animateAll();
		}
	}
}
