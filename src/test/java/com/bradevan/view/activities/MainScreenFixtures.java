package com.bradevan.view.activities;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.test.core.app.ActivityScenario;

/** The main screen as its tests open it. */
public final class MainScreenFixtures {
    private MainScreenFixtures() {
    }

    /** The main screen, launched and drawn (the main looper idled once). */
    static ActivityScenario<MainActivity> mainScreen() {
        ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return scenario;
    }

    /** A finger on the middle of the view, as the window gets it. */
    public static void touch(View view) {
        final int[] at = new int[2];
        view.getLocationInWindow(at);
        final float x = at[0] + view.getWidth() / 2f;
        final float y = at[1] + view.getHeight() / 2f;
        final long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view's box on the screen. */
    public static Rect onScreen(View view) {
        final int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }
}
