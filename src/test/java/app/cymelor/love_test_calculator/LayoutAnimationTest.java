/*
 * Checks the two icon layouts. After animateAll, every icon is visible and has a background and an
 * animation. The rising layout holds ten icons and the falling one twenty by default, and setCount
 * rebuilds the falling one with another count.
 */
package app.cymelor.love_test_calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The icon layouts.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutAnimationTest {
	private final Context context = RuntimeEnvironment.getApplication();

	private static void checkAnimatesAll(ViewGroup icons, int count) {
		assertEquals(count, icons.getChildCount());
		for (int i = 0; i < count; i++) {
			assertEquals(View.VISIBLE, icons.getChildAt(i).getVisibility());
			assertNotNull(icons.getChildAt(i).getBackground());
			assertNotNull(icons.getChildAt(i).getAnimation());
		}
	}

	@Test
	public void iconLayoutsShowAndAnimateTheirIcons() {
		LayoutAnimation rising = new LayoutAnimation(context);
		// Icons stay hidden until animateAll runs.
		assertEquals(View.GONE, rising.getChildAt(0).getVisibility());
		rising.animateAll();
		checkAnimatesAll(rising, 10);

		LayoutAnimation1 falling = new LayoutAnimation1(context);
		falling.animateAll();
		checkAnimatesAll(falling, 20);
		// Each icon fades after it starts to rise and before its rise ends, however late it starts.
		for (int i = 0; i < 20; i++) {
			List<Animation> parts = ((AnimationSet) falling.getChildAt(i).getAnimation()).getAnimations();
			// Parts two and three of each set are taken to be the rise and the fade.
			Animation rise = parts.get(2), fade = parts.get(3);
			assertTrue(fade.getStartOffset() > rise.getStartOffset());
			assertTrue(fade.getStartOffset() + fade.getDuration() <= rise.getStartOffset() + rise.getDuration());
		}
	}

	@Test
	public void setCountRebuildsTheIcons() {
		LayoutAnimation1 icons = new LayoutAnimation1(context);
		icons.setCount(5);
		checkAnimatesAll(icons, 5);
		// A negative count falls back to the twenty the constructor makes.
		icons.setCount(-1);
		checkAnimatesAll(icons, 20);
	}
}
