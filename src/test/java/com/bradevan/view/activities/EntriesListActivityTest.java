package com.bradevan.view.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ActivityScenario;

import com.bradevan.data.entities.WeightEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import unnamed.ActionRunnable;
import unnamed.DataAccessor;
import unnamed.EntryRepositoryImpl;
import unnamed.ListScreenBinding;
import unnamed.Modules;
import unnamed.WeightRepository;

/** The list of all entries: each stored weigh-in is a row; a row's menu deletes its entry. */
@RunWith(RobolectricTestRunner.class)
public class EntriesListActivityTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private static List<WeightEntry> storedEntries() throws Exception {
        final var accessor = (DataAccessor) Modules.getInstance(WeightRepository.class);
        return Executors.newSingleThreadExecutor().submit(() -> (List<WeightEntry>) accessor.getAll(WeightEntry.class)).get();
    }

    @Test
    public void deletingARowRemovesItsEntry() throws Exception {
        final LocalDate today = LocalDate.now();
        final boolean[] stored = new boolean[2];
        EntryRepositoryImpl.data().runFilteredAndNotify(new WeightEntry(today.minusDays(1), 80f), new ActionRunnable[]{() -> stored[0] = true});
        EntryRepositoryImpl.data().runFilteredAndNotify(new WeightEntry(today, 79.5f), new ActionRunnable[]{() -> stored[1] = true});
        await(() -> stored[0] && stored[1]);

        final ActivityScenario<EntriesListActivity> scenario = ActivityScenario.launch(EntriesListActivity.class);
        final EntriesListActivity[] screen = new EntriesListActivity[1];
        scenario.onActivity(a -> screen[0] = a);
        final var rows = ((ListScreenBinding) screen[0].binding).recyclerScreen;
        await(() -> rows.getChildCount() >= 2);
        assertEquals(2, screen[0].moreEntriesPresenter.adapter.items.size());

        // Long press on the newest row, then "Delete" in its menu.
        scenario.onActivity(a -> {
            rows.getChildAt(0).performLongClick();
            ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(2, 0);
        });
        await(() -> {
            try {
                return storedEntries().size() == 1;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });

        final List<WeightEntry> left = storedEntries();
        assertEquals(1, left.size());
        assertEquals(today.minusDays(1), left.get(0).getDate());
    }
}
