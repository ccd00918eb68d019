package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.bradevan.R;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.data.entities.assets.PhotoType;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

/** The Weight tab as its tests show it, and the photos its before/after card compares. */
public final class WeightTabFixtures {
    private WeightTabFixtures() {
    }

    /** An activity of the app's theme, set up and ready for the tab. */
    static ActivityController<FragmentActivity> themedActivity() {
        final ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        controller.setup();
        return controller;
    }

    /** The Weight tab, as the main screen shows it, in the given set-up activity. */
    static WeightFragment weightTabIn(FragmentActivity activity) {
        final WeightFragment fragment = new WeightFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** The Weight tab, shown in an activity of the app's theme. */
    static WeightFragment weightTab() {
        return weightTabIn(themedActivity().get());
    }

    /** A weigh-in with a picked photo of the type, stored as the entry screen stores it on save. */
    public static void addPhoto(Context context, LocalDate date, PhotoType type, byte[] bytes) throws Exception {
        final AtomicBoolean weighed = new AtomicBoolean();
        EntryRepositoryImpl.data().updateListAndNotify(new ArrayList<>(Collections.singletonList(new WeightEntry(date, 80f))), () -> weighed.set(true));
        await(weighed::get);
        final File picked = new File(context.getCacheDir(), "picked_" + date + ".jpg");
        Files.write(picked.toPath(), bytes);
        final AtomicBoolean saved = new AtomicBoolean();
        new PhotoRepository().savePhotos(date, Collections.singletonMap(type, new Photo(picked, null, false, type)), () -> saved.set(true));
        await(saved::get);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }
}
