/*
 * Launches the app's activities one after another under Robolectric and saves a PNG of each.
 * start() picks the first intent, launches it, saves the screen and its tabs, then takes the
 * activity that screen started as the next intent, for at most five screens. saveTabs clicks each
 * tab button and idles the main looper before each save(activity, name). save draws the decor view
 * into a bitmap and writes it to a file.
 */
package com.bradevan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: Robolectric is the host. Boots the manifest's application, launches the launcher
 * activity (or the one named by -Dstart.activity), follows each screen that it opens, and writes a
 * PNG of every screen it shows under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        android.app.Application app = ApplicationProvider.getApplicationContext();
        // An empty value means that no activity was named, so the package's launch intent is used
        // instead.
        String name = System.getProperty("start.activity", "");
        if (Boolean.getBoolean("start.onboarded")) {
            // -Dstart.onboarded=true: a user who has finished onboarding, whom the launcher shows the main screen.
            unnamed.AppPreferences.put(unnamed.AppPreferences.isOnboardingFinished, true);
        }
        Intent intent = name.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name);
        // The loop ends after five screens, or sooner when the previous screen started no
        // activity, because getNextStartedActivity then returns null.
        for (int screen = 0; intent != null && screen < 5; screen++) {
            ActivityScenario<Activity> scenario = ActivityScenario.launch(intent);
            System.out.println("started: " + intent.getComponent() + " -> " + scenario.getState());
            // An activity that finishes itself during launch is destroyed and has no window to
            // draw, so only the activity it started is captured, in the next round.
            if (scenario.getState() != Lifecycle.State.DESTROYED) {
                scenario.onActivity(StartApp::save);
                scenario.onActivity(StartApp::saveTabs);
            }
            // Takes the next intent the app started, as Robolectric's shadow application recorded
            // it.
            intent = Shadows.shadowOf(app).getNextStartedActivity();
        }
    }

    /** The main screen: each bottom-bar tab tapped in turn, a PNG of each. */
    private static void saveTabs(Activity activity) {
        for (String tab : new String[]{"weight", "bmi", "plan", "challenges", "more"}) {
            // getIdentifier returns 0 when the app has no such id, and then no lookup is made.
            int id = activity.getResources().getIdentifier("tab_" + tab, "id", activity.getPackageName());
            View button = id == 0 ? null : activity.findViewById(id);
            if (button == null) {
                // A missing tab ends the whole method, so the tabs after it are skipped too.
                return;
            }
            button.performClick();
            // Runs the work that the click posted to the main looper, so the drawing shows the new
            // tab.
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            save(activity, activity.getClass().getSimpleName() + "_" + tab);
        }
    }

    private static void save(Activity activity) {
        save(activity, activity.getClass().getSimpleName());
    }

    private static void save(Activity activity, String name) {
        View root = activity.getWindow().getDecorView();
        // Math.max(1, …) keeps the size at least 1×1, because createBitmap throws on a zero width
        // or height, which a view that was never laid out reports.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // The names repeat for the same activity and tab, so a later run overwrites the earlier
        // files.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            // save is used as the action of onActivity, which can't throw checked exceptions, so
            // I/O failures are wrapped.
            throw new RuntimeException(e);
        }
        System.out.println("screen: " + file);
    }
}
