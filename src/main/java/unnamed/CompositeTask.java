/*
 * Holds two untyped references and an integer tag, and implements several small callback
 * interfaces on top of them. Each method casts first and second to the types its branch expects
 * and then dispatches: blocking database loads, a full backup restore, event deletion or
 * dropped-event logging, date-based weight fetches, menu actions and picker selections. The tag
 * must match both the objects passed in and the method that will be called. A mismatch shows up
 * only at call time, as a ClassCastException. Both onEvent overloads, run and most default
 * branches ignore the tag.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Trace;

import com.bradevan.data.achievements.AchievementType;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.bradevan.data.database.Database;
import com.bradevan.data.entities.Achievement;
import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.MeasurementEntry;
import com.bradevan.data.entities.MeasurementType;
import com.bradevan.data.entities.PhotoEntry;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.data.entities.assets.Asset;
import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.data.entities.challenges.ChallengeDay;
import com.bradevan.data.entities.challenges.ChallengeKind;
import com.bradevan.view.activities.AchievementsListActivity;
import com.bradevan.view.activities.CompletedChallengesActivity;
import com.bradevan.view.activities.DebugActivity;
import com.bradevan.view.activities.DebugFlagsActivity;
import com.bradevan.view.activities.backup.BackupActivity;
import com.bradevan.view.activities.backup.RestoreBackupActivity;
import com.bradevan.view.common.Color;
import com.bradevan.view.entities.AppBannerType;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shared implementation of several small callbacks; {@code tag} selects which behaviour
 * a method runs for a given instance.
 */
public final class CompositeTask implements
        MenuAction,
        ValueProvider6,
        DateAction,
        BannerEventListener,
        PickerListener,
        ClickAction,
        EventListener3,
        BillingErrorListener {

    /**
     * Receiver or context object whose expected type depends on the tag and on which method is
     * called.
     */
    public final Object first;
    public final Object second;
    /**
     * Chooses the branch inside each switch; any value not listed falls through to that method's
     * default branch.
     */
    public final int tag;

    /**
     * Performs no checking, so a wrong pairing of tag and objects stays hidden until a callback
     * runs.
     */
    public CompositeTask(int tag, Object a, Object b) {
        this.tag = tag;
        first = a;
        second = b;
    }

    @Override
    public void onEvent(ValueSupplier newState) {
        // Forwards the same state to both listeners, first before second, whatever the tag; if the
        // first listener throws, the second is never notified.
        EventListener3 firstWatcher = (EventListener3) first;
        EventListener3 secondWatcher = (EventListener3) second;
        firstWatcher.onEvent(newState);
        secondWatcher.onEvent(newState);
    }

    /**
     * Tag 4 loads measurement entries, 5 one achievement, 6 weight entries by date, 7 restores a
     * backup, and 27 deletes events by id. Any other tag records dropped-event counts.
     */
    // Declared by no interface of this class; the tags above call it directly.
    public Object loadRelated() {
        switch (tag) {
            case 4: {
                DatabaseManager databaseManager = (DatabaseManager) first;
                MeasurementType measurementType = (MeasurementType) second;
                MeasurementEntriesDao ee2 = databaseManager.database.getAssetDao();

                long id = measurementType.getId();
                // Runs the query on the DAO's database and blocks until it returns a list of
                // records for this type id.
                Collection allForMeasurementTypeBlocking = (List) ee2.__db.performBlocking(true, true,
                        new DatabaseQueryTask2(ee2, id, 1)
                );

                // A null or empty query result gives an empty list, so this branch never returns
                // null.
                ArrayList arrayList = new ArrayList();
                if (allForMeasurementTypeBlocking != null) {
                    Iterator it = allForMeasurementTypeBlocking.iterator();
                    while (it.hasNext()) {
                        MeasurementEntryRecord dd = (MeasurementEntryRecord) it.next();
                        MeasurementEntry entry = dd.toMeasurementEntry();
                        arrayList.add(entry);
                    }
                }
                return arrayList;
            }

            case 5: {
                DatabaseManager databaseManager2 = (DatabaseManager) first;
                AchievementType type = (AchievementType) second;
                AchievementsDao achievementDao = databaseManager2.database.getChallengeDayDao();
                String key = type.key;
                // Looks up a single record by the achievement type's key; when nothing matches,
                // the branch returns null instead of an Achievement.
                AchievementRecord c = (AchievementRecord) achievementDao.__db.performBlocking(true, false,
                        new StringQueryBlock(key, 3)
                );
                if (c != null) {
                    Achievement achievement = c.toAchievement();
                    return achievement;
                }

                return null;
            }

            case 6: {
                DatabaseManager databaseManager3 = (DatabaseManager) first;
                HashSet weightEntries = (HashSet) second;
                HashSet result_for_b = new HashSet();

                // Issues one blocking query per date and skips dates with no stored record; for
                // example, with {Mar 1, Mar 2} and only Mar 1 stored, the result holds one entry.
                Iterator it = weightEntries.iterator();
                while (it.hasNext()) {
                    LocalDate localDate = (LocalDate) it.next();
                    // The DAO is fetched again on each iteration; an empty date set runs no query
                    // and returns an empty set.
                    WeightEntriesDao binding = databaseManager3.database.getWeightEntryDao();
                    int date = localDate.getDayOfMonth();
                    int month = localDate.getMonthValue();
                    int year = localDate.getYear();
                    // The query takes year, month and day-of-month in that order; getDayOfMonth is
                    // used, not the day of year.
                    WeightEntryAdapter record = (WeightEntryAdapter) binding.__db.performBlocking(true, false,
                            new WeightEntryQuery(year, month, date, 1)
                    );
                    if (record != null) {
                        result_for_b.add(record.toWeightEntry());
                    }
                }

                return result_for_b;
            }

            case 7: {
                final DatabaseManager databaseManager4 = (DatabaseManager) first;
                final BackupData newData = (BackupData) second;
                final Database db = databaseManager4.database;
                // Every clear and insert runs inside one transaction. If any step throws,
                // setTransactionSuccessful is skipped, and endTransaction then discards all
                // changes, so no table is left half restored.
                db.beginTransaction();
                // The failure is returned instead of thrown; a null return means the restore and
                // the VACUUM both succeeded.
                Exception result = null;

                try {
                    databaseManager4.clear(WeightEntry.class);
                    databaseManager4.insertAll(newData.weightEntries);
                    databaseManager4.clear(Goal.class);
                    databaseManager4.insertAll(newData.goals);
                    databaseManager4.clear(MeasurementType.class);
                    databaseManager4.insertAll(newData.measurementTypes);
                    databaseManager4.clear(MeasurementEntry.class);
                    databaseManager4.insertAll(newData.measurementEntries);
                    databaseManager4.clear(Asset.class);
                    databaseManager4.insertAll(newData.assets);
                    databaseManager4.clear(PhotoEntry.class);
                    databaseManager4.insertAll(newData.photoEntries);
                    // All three challenge tables are cleared before any of them is refilled, and
                    // kinds, challenges and days are then inserted in that fixed order.
                    databaseManager4.clear(ChallengeKind.class);
                    databaseManager4.clear(Challenge.class);
                    databaseManager4.clear(ChallengeDay.class);
                    databaseManager4.insertAll(newData.challengeKinds);
                    databaseManager4.insertAll(newData.challenges);
                    databaseManager4.insertAll(newData.challengeDays);
                    databaseManager4.clear(Achievement.class);
                    databaseManager4.insertAll(newData.achievements);
                    db.setTransactionSuccessful();
                } catch (Exception e) {
                    result = e;
                } finally {
                    db.endTransaction();
                }
                // VACUUM runs only after a committed restore, and only outside a transaction,
                // because SQLite rejects VACUUM inside one. If it fails, that exception is
                // returned, but the restored rows stay committed.
                if (result == null) {
                    try {
                        SupportSQLiteDatabase R = db.getOpenHelper().getWritableDatabase();
                        if (!R.inTransaction()) {
                            R.execSQL("VACUUM");
                        }
                    } catch (Exception e) {
                        result = e;
                    }
                }
                return result;
            }
            case 27: {
                PurchaseAndPhotoController purchaseAndPhotoController = (PurchaseAndPhotoController) first;
                Iterable bb = (Iterable) second;
                EventStore eventStore = (EventStore) purchaseAndPhotoController.tertiary;
                eventStore.getClass();
                // When no ids are given, no statement is compiled or executed.
                if (bb.iterator().hasNext()) {
                    // The id list is concatenated into the SQL text through EventStore.joinIds and
                    // then run as a single DELETE.
                    String query = "DELETE FROM events WHERE _id in ".concat(EventStore.joinIds(bb));
                    eventStore.getDatabase().compileStatement(query).execute();
                }
                return null;
            }
            default: {
                PurchaseAndPhotoController controller = (PurchaseAndPhotoController) first;
                HashMap hashMap = (HashMap) second;
                // Each key is an event name and each value an Integer count, widened to long. A
                // null value would throw on unboxing and stop the remaining entries from being
                // recorded.
                for (Map.Entry it : (Set<Map.Entry>) hashMap.entrySet()) {
                    EventStore store = (EventStore) controller.store;
                    long intValue = ((Integer) it.getValue()).intValue();
                    String str = (String) it.getKey();
                    store.recordDroppedEvent(intValue, LogEventDropReason.INVALID_PAYLOD, str);
                }
                return null;
            }
        }
    }

    @Override
    public void scheduleDate(LocalDate localDate) {
        // Both branches look up the WeightStore in the holder's clipPath and fetch the entry for
        // the picked date. Tag 16 passes a callback built with the result callback and 0; any
        // other tag passes one built with the comment string and 2.
        switch (tag) {
            case 16:
                EntryResultCallback feTODO = (EntryResultCallback) first;
                ResultCallback4 resultCallback = (ResultCallback4) second;
                EntryCardHolder a = (EntryCardHolder) feTODO.holder;
                WeightStore y = (WeightStore) a.clipPath;
                EntryResultCallback value = new EntryResultCallback(a, localDate, resultCallback, 0);
                ((WeightStore) y).fetchForDate(localDate, value);
                break;
            default:
                EntryCommentCallback feTODO2 = (EntryCommentCallback) first;
                String comment = (String) second;
                EntryCardHolder a2 = feTODO2.holder;
                WeightStore y2 = (WeightStore) a2.clipPath;
                EntryCommentCallback value2 = new EntryCommentCallback(a2, localDate, comment, 2);
                ((WeightStore) y2).fetchForDate(localDate, value2);
                break;
        }
    }

    @Override
    public void onEvent(BannerData event) {
        ((ResultCallback2) first).onResult(((StateSource) second).current());
    }

    @Override
    public void run() {
        ChallengeMenu feTODO = (ChallengeMenu) first;
        Challenge challenge = (Challenge) second;
        Activity activity = feTODO.activity;
        int defaultValue = CompletedChallengesActivity.DEFAULT_VALUE;
        AppUtils3.logSimpleEvent("challenge_context_menu_open_clicked");
        Intent intent = new Intent();
        intent.putExtra("CHALLENGE_ID", challenge.getId());
        activity.setResult(123, intent);
        activity.finish();
    }

    @Override
    public void runMenuAction() {
        // Tag 0 shares an achievement, 1 opens backup, 22 emits a selection, and any other tag
        // starts an auth observation on the restore screen.
        switch (tag) {
            case 0:
                QueueCallback feTODO = (QueueCallback) first;
                AchievementItem feTODO2 = (AchievementItem) second;
                AchievementsListActivity activity = (AchievementsListActivity) feTODO.target;
                int i = AchievementsListActivity.DEFAULT_FLAGS;
                ((ShareCardHelper) ServiceLocator.get(ShareCardKey.class)).shareAchievement(activity, feTODO2);
                break;
            case 1:
                DialogHolder feTODO4 = (DialogHolder) first;
                Context context = (Context) second;
                feTODO4.getClass();
                // Starts the backup screen first and only then logs the event with source
                // "BACKUP"; the event is still named after the reminder dialog.
                Intent intent = new Intent(context, BackupActivity.class);
                context.startActivity(intent);
                Bundle bundle = new Bundle();
                bundle.putString("source", "BACKUP");
                AppUtils3.logBundleEvent(bundle, "backup_reminder_dialog_shown");
                break;
            case 22:
                ResultCallback4 feTODO3 = (ResultCallback4) first;
                AchievementItem feTODO5 = (AchievementItem) second;
                ((WhatsNewPresenter) ((ActivityRef) feTODO3.owner).owner).selectedItem.emit(feTODO5);
                break;
            default:
                RestoreBackupActivity feTODO6 = (RestoreBackupActivity) first;
                BackupEntry feTODO7 = (BackupEntry) second;
                int i4 = RestoreBackupActivity.DEFAULT_VALUE;
                Color e = Color.defaultColor();
                // Builds a callback that carries the activity, the chosen backup entry and the
                // default color, and hands it to observeAuth.
                EntryResultCallback value = new EntryResultCallback(feTODO6, feTODO7, e, 2);
                feTODO6.observeAuth(value);
                break;
        }
    }

    /**
     * Index selects from the list held in second. An index outside it throws
     * IndexOutOfBoundsException.
     */
    // PickerListener declares no method; the pickers call this through CompositeTask.
    public void onItemSelected(int index) {
        // Tags 8, 11 and 12 unbox and rebox the integer, tag 9 passes the Integer through, tag 10
        // a String, and 13 resets banners. Any other tag forwards the raw element to a
        // ResultDispatcher.
        switch (tag) {
            case 8:
                ResultCallback4 feTODO = (ResultCallback4) first;
                List feTODO2 = (List) second;
                int i = DebugActivity.defaultValue;
                // The round trip through long and back to int leaves an Integer's value unchanged.
                int intValue = (int) ((Integer) feTODO2.get(index)).longValue();
                feTODO.onResult(Integer.valueOf(intValue));
                break;
            case 9:
                ResultCallback4 feTODO4 = (ResultCallback4) first;
                List feTODO5 = (List) second;
                int i3 = DebugActivity.defaultValue;
                feTODO4.onResult((Integer) feTODO5.get(index));
                break;
            case 10:
                ResultCallback4 feTODO9 = (ResultCallback4) first;
                List feTODO10 = (List) second;
                int i7 = DebugActivity.defaultValue;
                feTODO9.onResult((String) feTODO10.get(index));
                break;
            case 11:
                ResultCallback4 feTODO8 = (ResultCallback4) first;
                List feTODO14 = (List) second;
                int i11 = DebugActivity.defaultValue;
                int intValue13 = (int) ((Integer) feTODO14.get(index)).longValue();
                feTODO8.onResult(Integer.valueOf(intValue13));
                break;
            case 12:
                ResultCallback4 feTODO3 = (ResultCallback4) first;
                List feTODO6 = (List) second;
                int i2 = DebugActivity.defaultValue;
                int i8 = (int) ((Integer) feTODO6.get(index)).longValue();
                feTODO3.onResult(Integer.valueOf(i8));
                break;
            case 13:
                DebugFlagsActivity feTODO7 = (DebugFlagsActivity) first;
                List items = (List) second;
                int i9 = DebugActivity.defaultValue;
                // Clears the stored banner type and issues a new token before resetting banners,
                // so the preferences written below apply to a fresh banner state.
                AppBanner bannerManager = (AppBanner) Modules.getInstance(BannerRepository.class);
                bannerManager.bannerType = null;
                bannerManager.newToken();
                feTODO7.resetAppBanners();
                // Mark every banner except the selected one as already seen.
                for (AppBannerType banner : (List<AppBannerType>) items) {
                    // The selected element is re-read on every pass and compared with equals, so
                    // elements equal to it are skipped. For example, with [A, B, C] and index 1, A
                    // and C get both flags set to TRUE and B is left as it was.
                    if (!((AppBannerType) items.get(index)).equals(banner)) {
                        PreferenceKey subheadline = banner.subheadline;
                        AppPreferences.put(subheadline, Boolean.TRUE);
                        AppPreferences.put(banner.description, Boolean.TRUE);
                    }
                }
                break;
            default:
                ResultDispatcher feTODO11 = (ResultDispatcher) first;
                List options = (List) second;
                // The element goes out without a cast, so the dispatcher receives whatever type
                // the list holds.
                Object obj = options.get(index);
                feTODO11.onResult(obj);
                break;
        }
    }


}
