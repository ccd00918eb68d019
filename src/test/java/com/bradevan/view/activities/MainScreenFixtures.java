package com.bradevan.view.activities;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ActivityScenario;

/** The main screen as its tests open it. */
final class MainScreenFixtures {
    private MainScreenFixtures() {
    }

    /** The main screen, launched and drawn (the main looper idled once). */
    static ActivityScenario<MainActivity> mainScreen() {
        ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return scenario;
    }
}
