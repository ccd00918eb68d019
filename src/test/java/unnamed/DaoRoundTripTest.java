/*
 * Exercises each entity table through the DatabaseManager obtained from Modules. roundTrip inserts
 * an entity, reads it back with find, and saves a changed copy under the same id. It then checks
 * that the row count grew by one and deletes the row through the entity's adapter. saved builds
 * fixtures that stay stored, and find scans getAll for a row with a given id. Database work is
 * wrapped in offMain, a plain worker thread that rethrows on the test thread whatever the work
 * threw, so assertions inside still fail the test. The last test awaits the callbacks of
 * applyToClass and execute by pumping the main looper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.bradevan.data.achievements.AchievementType;
import com.bradevan.data.entities.Achievement;
import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.GoalObjective;
import com.bradevan.data.entities.MeasurementEntry;
import com.bradevan.data.entities.MeasurementType;
import com.bradevan.data.entities.PhotoEntry;
import com.bradevan.data.entities.PredefinedChallenge;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.data.entities.assets.Asset;
import com.bradevan.data.entities.assets.AssetType;
import com.bradevan.data.entities.assets.PhotoType;
import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.data.entities.challenges.ChallengeDay;
import com.bradevan.data.entities.challenges.ChallengeKind;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

/**
 * Insert, update, query and delete of each table through the bound database service
 * (DatabaseManager) and the Database_Impl DAOs its entity adapters use.
 */
@RunWith(RobolectricTestRunner.class)
public class DaoRoundTripTest {
    /**
     * Cast to DatabaseManager so the tests can reach its database field and getAdapter as well as
     * getAll, insertAll and updateAll.
     */
    private final DatabaseManager db = (DatabaseManager) Modules.getInstance(WeightRepository.class);
    private final OffsetDateTime now = OffsetDateTime.now();
    private final LocalDate today = LocalDate.now();

    @Test
    public void weightEntriesAndGoals() throws Throwable {
        offMain(() -> {
            // Each change lambda passes the original id and creation time, so the copy saved by
            // updateAll replaces the stored row instead of adding one.
            roundTrip(new WeightEntry(today, 80f), e -> new WeightEntry(e.getId(), today, 79.5f, e.getCreatedAt(), "after run"),
                    WeightEntry::getWeight);
            roundTrip(new Goal(today, 70f, GoalObjective.LOSE_WEIGHT, false, 0, null),
                    g -> new Goal(g.getId(), today, 68f, 1, g.getCreatedAt(), null, GoalObjective.LOSE_WEIGHT, true, 3, 0.5f),
                    Goal::getTargetWeight);
        });
    }

    @Test
    public void measurementTypesAndEntries() throws Throwable {
        offMain(() -> {
            roundTrip(new MeasurementType(0, "Neck", now, null, null, "cm"),
                    t -> new MeasurementType(t.getId(), "Neck size", now, null, null, "cm"), MeasurementType::getCustomName);
            // The entry needs a stored type to point at; saved keeps it, whereas roundTrip would
            // delete it.
            final MeasurementType neck = saved(new MeasurementType(0, "Neck", now, null, null, "cm"));
            roundTrip(new MeasurementEntry(today, neck, 38f), e -> new MeasurementEntry(e.getId(), today, now, neck, 37.5f),
                    MeasurementEntry::getValue);
        });
    }

    @Test
    public void assetsAndPhotoEntriesWithTheirView() throws Throwable {
        offMain(() -> {
            roundTrip(new Asset(AssetType.PHOTO, "abc123", now, null, 0, 1),
                    a -> new Asset(a.getId(), "abc123", AssetType.PHOTO, now, null, 1, 1), Asset::getCloudState);
            // As with the measurement type, the photo entry needs an asset that stays stored.
            final Asset asset = saved(new Asset(AssetType.PHOTO, "abc123", now, null, 0, 1));
            roundTrip(new PhotoEntry(today, PhotoType.FRONT, asset),
                    p -> new PhotoEntry(p.getId(), today, now, PhotoType.SIDE, asset), PhotoEntry::getType);
            final PhotoEntry photo = saved(new PhotoEntry(today, PhotoType.FRONT, asset));
            // A stored photo entry comes back with its asset, as the view pairs them.
            assertEquals("abc123", find(PhotoEntry.class, photo.getId()).getAsset().getChecksum());
            // The view is queried with raw SQL through the open helper; its type column holds
            // PhotoType's int code, not the enum name.
            try (Cursor cursor = db.database.getOpenHelper().getReadableDatabase()
                    .query("SELECT type, checksum FROM DbPhotoEntryToAssetView WHERE id_asset = ?", new Object[]{asset.getId()})) {
                assertTrue(cursor.moveToFirst());
                assertEquals(PhotoType.FRONT.code, cursor.getInt(0));
                assertEquals("abc123", cursor.getString(1));
            }
        });
    }

    @Test
    public void challengeKindsChallengesAndDays() throws Throwable {
        offMain(() -> {
            roundTrip(new ChallengeKind(0, now, null, "Stretch", "\uD83E\uDD38", null, null),
                    k -> new ChallengeKind(k.getId(), now, null, "Stretch daily", "\uD83E\uDD38", null, null),
                    ChallengeKind::getNameField);
            // Saving a challenge saves its kind first.
            roundTrip(new Challenge(new ChallengeKind(PredefinedChallenge.WALK)),
                    c -> new Challenge(c.getId(), today, now, 5, 1, false, true, c.getReminderTime(), true, c.getKind()),
                    Challenge::getFrequency);
            final Challenge challenge = saved(new Challenge(new ChallengeKind(PredefinedChallenge.WALK)));
            assertTrue(challenge.getKind().isSavedInDb());
            // Days have no id: stored and deleted by challenge and date.
            final ChallengeDay day = new ChallengeDay(challenge.getId(), today, now);
            db.insertAll(Collections.singletonList(day));
            // datesOf keeps only the days of this challenge, so the list holds exactly today's
            // date.
            assertEquals(Collections.singletonList(today), datesOf(challenge.getId()));
            db.getAdapter(ChallengeDay.class).deleteAll(db.database, Collections.singletonList(day));
            assertTrue(datesOf(challenge.getId()).isEmpty());
        });
    }

    @Test
    public void achievements() throws Throwable {
        offMain(() -> roundTrip(new Achievement(AchievementType.NUMBER_OF_WEIGH_INS, 1),
                a -> new Achievement(a.getId(), LocalDateTime.now(), a.getCreatedAt(), AchievementType.NUMBER_OF_WEIGH_INS, 2),
                Achievement::getLevel));
    }

    /** Reading a table again before its actions (applyToClass) keeps its rows; execute, the debug reset's "Deleting assets" step, empties it. */
    @Test
    public void applyToClassKeepsTheRowsAndExecuteDeletesThem() throws Throwable {
        // One asset is stored first so that applyToClass has a row to keep and execute has a row
        // to remove.
        offMain(() -> saved(new Asset(AssetType.PHOTO, "abc123", now, null, 0, 1)));
        // Both calls report to the same counter, so the first wait targets 1 and the second 2.
        final java.util.concurrent.atomic.AtomicInteger done = new java.util.concurrent.atomic.AtomicInteger();
        db.applyToClass(Asset.class, done::incrementAndGet);
        awaitCount(done, 1);
        // The check runs off the main thread because Room refuses queries there.
        offMain(() -> assertEquals(1, db.getAll(Asset.class).size()));
        db.execute(Asset.class, done::incrementAndGet);
        awaitCount(done, 2);
        offMain(() -> assertTrue(db.getAll(Asset.class).isEmpty()));
    }

    /**
     * Polls up to 500 times, 20 ms apart (about ten seconds), idling the main looper so posted
     * callbacks run; unlike await in the other tests, it asserts the count itself and fails if the
     * callbacks did not all arrive.
     */
    private static void awaitCount(java.util.concurrent.atomic.AtomicInteger done, int count) throws InterruptedException {
        for (int i = 0; i < 500 && done.get() < count; i++) {
            Thread.sleep(20);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
        assertEquals(count, done.get());
    }

    /**
     * Saves the new entity (an insert, which gives it an id), reads it back, saves the changed copy
     * under that id (an update) and reads the change back, then deletes it.
     */
    private <E extends DbEntity> void roundTrip(E created, Function<E, E> change, Function<E, Object> value) {
        // The row class is taken from the object itself, e.g. WeightEntry.class for a WeightEntry,
        // and getAll and getAdapter are then called with it.
        final Class<E> type = (Class<E>) created.getClass();
        // Rows already in the table are counted first, so the size check after the update compares
        // against this base.
        final int before = db.getAll(type).size();
        // An entity without an id is inserted, and the same object then reports isSavedInDb and
        // the new id, which the next lines rely on.
        db.updateAll(Collections.singletonList(created));
        assertTrue(created.isSavedInDb());
        assertEquals(value.apply(created), value.apply(find(type, created.getId())));
        final E changed = change.apply(created);
        db.updateAll(Collections.singletonList(changed));
        // before + 1 after the second save shows that the changed copy replaced the row rather
        // than adding another.
        assertEquals(before + 1, db.getAll(type).size());
        assertEquals(value.apply(changed), value.apply(find(type, created.getId())));
        db.getAdapter(type).deleteAll(db.database, Collections.singletonList(changed));
        // find returns null when no row has the id, so this proves the delete.
        assertNull(find(type, created.getId()));
    }

    private <E extends DbEntity> E saved(E entity) {
        db.updateAll(Collections.singletonList(entity));
        return entity;
    }

    /**
     * A linear scan over every row, compared by id; returns null when nothing matches.
     */
    private <E extends DbEntity> E find(Class<E> type, long id) {
        for (Object item : db.getAll(type)) {
            if (((DbEntity) item).getId() == id) {
                return (E) item;
            }
        }
        return null;
    }

    /**
     * Collects the dates of one challenge's days in the order getAll returns them.
     */
    private List<LocalDate> datesOf(long challengeId) {
        final List<LocalDate> dates = new java.util.ArrayList<>();
        for (Object item : db.getAll(ChallengeDay.class)) {
            if (((ChallengeDay) item).getChallengeId() == challengeId) {
                dates.add(((ChallengeDay) item).getDate());
            }
        }
        return dates;
    }

    /** Room refuses queries on the main thread, which is the test's thread here. */
    private static void offMain(Runnable work) throws Throwable {
        // The one-element array carries the worker's throwable out of the lambda, which can only
        // capture effectively final variables; join makes the write visible here before it is
        // read.
        final Throwable[] failure = new Throwable[1];
        final Thread worker = new Thread(() -> {
            try {
                work.run();
            } catch (Throwable t) {
                failure[0] = t;
            }
        });
        worker.start();
        worker.join();
        if (failure[0] != null) {
            // The original throwable is rethrown, so an AssertionError inside the work fails the
            // test as itself rather than ending only the worker.
            throw failure[0];
        }
    }
}
