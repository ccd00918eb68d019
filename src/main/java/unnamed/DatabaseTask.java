/*
 * Runs one of many single-argument operations through one transform method, chosen by the kind
 * number fixed at construction. Most branches take an open SQLite database and either delete every
 * row of a table or read a table's rows into a list of record objects. Other branches prune dated
 * preference sets, pass a value to registered listeners, format map entries, pick UI defaults by
 * device feature, or search up the view tree for a view model store owner. Each database branch
 * prepares one statement and closes it on both success and failure. Anything thrown, checked or
 * not, leaves transform unchecked through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import androidx.datastore.core.CorruptionException;

import com.bradevan.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class DatabaseTask implements Transformer4 {
    /**
     * Selects the branch of transform. It is set once by a constructor, so an instance always
     * performs the same operation.
     */
    public final int kind;

    @Override
    public final Object transform(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    // True for any argument that is not a Marker; the cast throws
                    // ClassCastException if a non-null obj is not an Argument.
                    return Boolean.valueOf(!(((Argument) obj) instanceof Marker));
                case 1:
                    // Kinds 1, 2, 4 and 11 only cast the argument, which throws for a non-null
                    // value of the wrong type, and then return UNIT with no other effect.
                    Payload payload = (Payload) obj;
                    return UnitValue.UNIT;
                case 2:
                    Payload payload2 = (Payload) obj;
                    return UnitValue.UNIT;
                case 3:
                    CompositionScope compositionScope = (CompositionScope) obj;
                    // Reads the Context from the composition's locals. Devices reporting the
                    // leanback (TV) system feature get LeanbackDefaults, and all others get
                    // TouchDefaults.
                    if (!((Context) ScopeLocals.currentValue(compositionScope, ContextLocals.LOCAL_CONTEXT)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                        return TouchDefaults.DEFAULT;
                    }
                    return LeanbackDefaults.DEFAULT;
                case 4:
                    ResultCallback7 resultCallback7 = (ResultCallback7) obj;
                    return UnitValue.UNIT;
                case 5:
                    ((NumericValue) obj).getClass();
                    throw new ClassCastException();
                case 6:
                    ((NumericValue) obj).getClass();
                    throw new ClassCastException();
                case 7:
                    CompositionScope compositionScope2 = (CompositionScope) obj;
                    // The search starts from the view held in the composition's LOCAL_VIEW entry.
                    View view2 = ((ViewHost) ScopeLocals.currentValue(compositionScope2, ViewLocals.LOCAL_VIEW)).view;
                    // Walk up the view tree until a view carries a view model store owner tag
                    while (view2 != null) {
                        Object tag = view2.getTag(R.id.view_tree_view_model_store_owner);
                        if (tag != null) {
                            return tag;
                        }
                        // The walk moves to the parent only while that parent is a View. At the
                        // top of the hierarchy the parent is null or another ViewParent type, so
                        // the loop ends, and null is returned when no ancestor carries the tag.
                        ViewParent parent = ViewHierarchy.getParent(view2);
                        view2 = parent instanceof View ? (View) parent : null;
                    }
                    return null;
                case 8:
                    KeyedItem keyedItem = (KeyedItem) obj;
                    return keyedItem instanceof ContinuationHolder ? (ContinuationHolder) keyedItem : null;
                case 9:
                    Map.Entry entry = (Map.Entry) obj;
                    String str = (String) entry.getKey();
                    Object value = entry.getValue();
                    // Example: key "sizes" with value new Object[]{1, 2} gives "sizes : [1, 2]".
                    // Without Arrays.toString an array would print as its identity string.
                    // Non-array values use their own toString through concatenation, and a null
                    // value prints as "null".
                    return str + " : " + (value instanceof Object[] ? Arrays.toString((Object[]) value) : value);
                case 10:
                    Dispatcher.dispatch((ResultCallback7) obj);
                    return UnitValue.UNIT;
                case 11:
                    Payload payload3 = (Payload) obj;
                    return UnitValue.UNIT;
                case 12:
                    String str2 = (String) obj;
                    // The string is ignored, and the answer is always false.
                    return Boolean.FALSE;
                case 13:
                    CorruptionException corruptionException = (CorruptionException) obj;
                    // Turns a data store CorruptionException into Placeholders.EMPTY, so the
                    // caller receives a value instead of the exception.
                    return Placeholders.EMPTY;
                case 14:
                    // Identity: the argument is returned unchanged.
                    return obj;
                case 15:
                    // The whole walk, including every listener call, runs while LOCK is held. Code
                    // that synchronizes on LOCK therefore waits until all listeners have returned.
                    synchronized (ListenerRegistry.LOCK) {
                        List listeners = ListenerRegistry.listeners;
                        // The size is read once, and the index loop calls each listener in list
                        // order with the same argument.
                        int size = listeners.size();
                        int i = 0;
                        while (i < size) {
                            ((Transformer4) listeners.get(i)).transform(obj);
                            i++;
                        }
                    }
                    return UnitValue.UNIT;
                case 16:
                    PreferencesEditor preferencesEditor = (PreferencesEditor) obj;
                    // This key stores how many date sets still contain today's date.
                    PreferenceKey preferenceKey = DateFormatter.LAST_DISTINCT_UPDATE_WEEK;
                    Map map = preferencesEditor.toMap();
                    Map mutableMap = preferencesEditor.mutableMap;
                    long j = 0;
                    // Only Set-valued entries are examined. Other entries, including the Long
                    // counter written below, are left untouched.
                    for (Map.Entry entry2 : (Set<Map.Entry>) map.entrySet()) {
                        if (entry2.getValue() instanceof Set) {
                            PreferenceKey key = (PreferenceKey) entry2.getKey();
                            Set set = (Set) entry2.getValue();
                            // Stored set members are compared against today's date as
                            // DateFormatter formats it.
                            String format = DateFormatter.format(System.currentTimeMillis());
                            if (set.contains(format)) {
                                // Keep only today's entry in the set
                                HashSet hashSet = new HashSet(1);
                                hashSet.add(Objects.requireNonNull(format));
                                // The replacement set is wrapped as unmodifiable before it is
                                // stored back under the same key.
                                preferencesEditor.setValue(key, Collections.unmodifiableSet(hashSet));
                                // Counts the sets that survive with today's date.
                                j++;
                            } else {
                                preferencesEditor.checkMutable();
                                // Sets without today's date are dropped entirely. checkMutable
                                // runs first because the map is changed directly rather than
                                // through setValue.
                                mutableMap.remove(key);
                            }
                        }
                    }
                    // Example: with three date sets where two contain today, both become {today},
                    // the third is removed and the counter is stored as 2. If no set contains
                    // today, the counter key is removed instead.
                    if (j == 0) {
                        preferencesEditor.checkMutable();
                        mutableMap.remove(preferenceKey);
                    } else {
                        preferencesEditor.setValue(preferenceKey, Long.valueOf(j));
                    }
                    // The editor is changed in place, and null is the result.
                    return null;
                case 17:
                    SqliteDatabase sqliteDatabase = (SqliteDatabase) obj;
                    // Deletes every row of achievements; a single step executes the statement.
                    // Kinds 20, 23, 24, 25 and the default branch follow the same pattern for
                    // other tables.
                    DbStatement sqliteStatement = sqliteDatabase.prepare("DELETE FROM achievements");
                    try {
                        sqliteStatement.step();
                        // The statement is closed on the normal path. The catch block also closes
                        // it before rethrowing, so it is closed on every exit.
                        sqliteStatement.close();
                        return null;
                    } catch (Throwable th) {
                        sqliteStatement.close();
                        throw th;
                    }
                case 18:
                    SqliteDatabase sqliteDatabase2 = (SqliteDatabase) obj;
                    DbStatement sqliteStatement2 = sqliteDatabase2.prepare("SELECT * FROM achievements");
                    try {
                        // Column positions are resolved by name once, before stepping. The loop
                        // then reads by index and does not depend on the table's column order.
                        int columnIndex = StatementUtil.getColumnIndex(sqliteStatement2, "id");
                        int columnIndex2 = StatementUtil.getColumnIndex(sqliteStatement2, "created_at");
                        int columnIndex3 = StatementUtil.getColumnIndex(sqliteStatement2, "created_at_with_offset");
                        int columnIndex4 = StatementUtil.getColumnIndex(sqliteStatement2, "created_at_offset");
                        int columnIndex5 = StatementUtil.getColumnIndex(sqliteStatement2, "year");
                        int columnIndex6 = StatementUtil.getColumnIndex(sqliteStatement2, "month");
                        int columnIndex7 = StatementUtil.getColumnIndex(sqliteStatement2, "day");
                        int columnIndex8 = StatementUtil.getColumnIndex(sqliteStatement2, "hour");
                        int columnIndex9 = StatementUtil.getColumnIndex(sqliteStatement2, "minute");
                        int columnIndex10 = StatementUtil.getColumnIndex(sqliteStatement2, "second");
                        int columnIndex11 = StatementUtil.getColumnIndex(sqliteStatement2, "type");
                        int columnIndex12 = StatementUtil.getColumnIndex(sqliteStatement2, "level");
                        ArrayList arrayList = new ArrayList();
                        // Each step moves to the next row until it returns false; an empty table
                        // yields an empty list, not null.
                        while (sqliteStatement2.step()) {
                            AchievementRecord achievementRecord = new AchievementRecord();
                            achievementRecord.id = sqliteStatement2.getLong(columnIndex);
                            achievementRecord.createdAtEpoch = sqliteStatement2.getLong(columnIndex2);
                            achievementRecord.localEpoch = sqliteStatement2.getLong(columnIndex3);
                            achievementRecord.offsetMillis = sqliteStatement2.getLong(columnIndex4);
                            // Integer columns are read as long and narrowed with int casts, which
                            // drop the high bits of values outside the int range.
                            achievementRecord.year = (int) sqliteStatement2.getLong(columnIndex5);
                            achievementRecord.month = (int) sqliteStatement2.getLong(columnIndex6);
                            achievementRecord.day = (int) sqliteStatement2.getLong(columnIndex7);
                            achievementRecord.hour = (int) sqliteStatement2.getLong(columnIndex8);
                            achievementRecord.minute = (int) sqliteStatement2.getLong(columnIndex9);
                            achievementRecord.second = (int) sqliteStatement2.getLong(columnIndex10);
                            // The isNull check keeps a SQL NULL type as a Java null instead of
                            // reading it as text.
                            if (sqliteStatement2.isNull(columnIndex11)) {
                                achievementRecord.typeKey = null;
                            } else {
                                achievementRecord.typeKey = sqliteStatement2.getText(columnIndex11);
                            }
                            achievementRecord.level = (int) sqliteStatement2.getLong(columnIndex12);
                            arrayList.add(achievementRecord);
                        }
                        sqliteStatement2.close();
                        return arrayList;
                    } catch (Throwable th2) {
                        sqliteStatement2.close();
                        throw th2;
                    }
                case 19:
                    SqliteDatabase sqliteDatabase3 = (SqliteDatabase) obj;
                    // Rows arrive in ascending id order.
                    DbStatement sqliteStatement3 = sqliteDatabase3.prepare("SELECT * FROM assets ORDER BY id ASC");
                    try {
                        int columnIndex13 = StatementUtil.getColumnIndex(sqliteStatement3, "id");
                        int columnIndex14 = StatementUtil.getColumnIndex(sqliteStatement3, "created_at");
                        int columnIndex15 = StatementUtil.getColumnIndex(sqliteStatement3, "created_at_with_offset");
                        int columnIndex16 = StatementUtil.getColumnIndex(sqliteStatement3, "created_at_offset");
                        int columnIndex17 = StatementUtil.getColumnIndex(sqliteStatement3, "type");
                        int columnIndex18 = StatementUtil.getColumnIndex(sqliteStatement3, "checksum");
                        int columnIndex19 = StatementUtil.getColumnIndex(sqliteStatement3, "cloud_state");
                        int columnIndex20 = StatementUtil.getColumnIndex(sqliteStatement3, "device_state");
                        int columnIndex21 = StatementUtil.getColumnIndex(sqliteStatement3, "metadata");
                        ArrayList arrayList2 = new ArrayList();
                        while (sqliteStatement3.step()) {
                            AssetSnapshot assetSnapshot = new AssetSnapshot();
                            assetSnapshot.id = sqliteStatement3.getLong(columnIndex13);
                            assetSnapshot.createdAtMillis = sqliteStatement3.getLong(columnIndex14);
                            assetSnapshot.localCreatedAtMillis = sqliteStatement3.getLong(columnIndex15);
                            assetSnapshot.offsetMillis = sqliteStatement3.getLong(columnIndex16);
                            assetSnapshot.typeId = (int) sqliteStatement3.getLong(columnIndex17);
                            // checksum and metadata are the only nullable text columns here; every
                            // other column is read as a number.
                            if (sqliteStatement3.isNull(columnIndex18)) {
                                assetSnapshot.checksum = null;
                            } else {
                                assetSnapshot.checksum = sqliteStatement3.getText(columnIndex18);
                            }
                            assetSnapshot.cloudState = (int) sqliteStatement3.getLong(columnIndex19);
                            assetSnapshot.deviceState = (int) sqliteStatement3.getLong(columnIndex20);
                            if (sqliteStatement3.isNull(columnIndex21)) {
                                assetSnapshot.metadata = null;
                            } else {
                                assetSnapshot.metadata = sqliteStatement3.getText(columnIndex21);
                            }
                            arrayList2.add(assetSnapshot);
                        }
                        sqliteStatement3.close();
                        return arrayList2;
                    } catch (Throwable th3) {
                        sqliteStatement3.close();
                        throw th3;
                    }
                case 20:
                    SqliteDatabase sqliteDatabase4 = (SqliteDatabase) obj;
                    DbStatement sqliteStatement4 = sqliteDatabase4.prepare("DELETE FROM assets");
                    try {
                        sqliteStatement4.step();
                        sqliteStatement4.close();
                        return null;
                    } catch (Throwable th4) {
                        sqliteStatement4.close();
                        throw th4;
                    }
                case 21:
                    SqliteDatabase sqliteDatabase5 = (SqliteDatabase) obj;
                    DbStatement sqliteStatement5 = sqliteDatabase5.prepare("SELECT * FROM assets WHERE device_state =? ORDER BY id ASC");
                    try {
                        // Binds 0 to the only placeholder, so only assets whose device_state is 0
                        // are returned, in ascending id order.
                        sqliteStatement5.bindLong(1, 0L);
                        int columnIndex22 = StatementUtil.getColumnIndex(sqliteStatement5, "id");
                        int columnIndex23 = StatementUtil.getColumnIndex(sqliteStatement5, "created_at");
                        int columnIndex24 = StatementUtil.getColumnIndex(sqliteStatement5, "created_at_with_offset");
                        int columnIndex25 = StatementUtil.getColumnIndex(sqliteStatement5, "created_at_offset");
                        int columnIndex26 = StatementUtil.getColumnIndex(sqliteStatement5, "type");
                        int columnIndex27 = StatementUtil.getColumnIndex(sqliteStatement5, "checksum");
                        int columnIndex28 = StatementUtil.getColumnIndex(sqliteStatement5, "cloud_state");
                        int columnIndex29 = StatementUtil.getColumnIndex(sqliteStatement5, "device_state");
                        int columnIndex30 = StatementUtil.getColumnIndex(sqliteStatement5, "metadata");
                        ArrayList arrayList3 = new ArrayList();
                        while (sqliteStatement5.step()) {
                            AssetSnapshot assetSnapshot2 = new AssetSnapshot();
                            assetSnapshot2.id = sqliteStatement5.getLong(columnIndex22);
                            assetSnapshot2.createdAtMillis = sqliteStatement5.getLong(columnIndex23);
                            assetSnapshot2.localCreatedAtMillis = sqliteStatement5.getLong(columnIndex24);
                            assetSnapshot2.offsetMillis = sqliteStatement5.getLong(columnIndex25);
                            assetSnapshot2.typeId = (int) sqliteStatement5.getLong(columnIndex26);
                            if (sqliteStatement5.isNull(columnIndex27)) {
                                assetSnapshot2.checksum = null;
                            } else {
                                assetSnapshot2.checksum = sqliteStatement5.getText(columnIndex27);
                            }
                            assetSnapshot2.cloudState = (int) sqliteStatement5.getLong(columnIndex28);
                            assetSnapshot2.deviceState = (int) sqliteStatement5.getLong(columnIndex29);
                            if (sqliteStatement5.isNull(columnIndex30)) {
                                assetSnapshot2.metadata = null;
                            } else {
                                assetSnapshot2.metadata = sqliteStatement5.getText(columnIndex30);
                            }
                            arrayList3.add(assetSnapshot2);
                        }
                        sqliteStatement5.close();
                        return arrayList3;
                    } catch (Throwable th5) {
                        sqliteStatement5.close();
                        throw th5;
                    }
                case 22:
                    SqliteDatabase sqliteDatabase6 = (SqliteDatabase) obj;
                    DbStatement sqliteStatement6 = sqliteDatabase6.prepare("SELECT * FROM challenge_days");
                    try {
                        // The id_challenge column fills challengeId, and the day column fills
                        // dayOfMonth.
                        int columnIndex31 = StatementUtil.getColumnIndex(sqliteStatement6, "id_challenge");
                        int columnIndex32 = StatementUtil.getColumnIndex(sqliteStatement6, "created_at");
                        int columnIndex33 = StatementUtil.getColumnIndex(sqliteStatement6, "created_at_with_offset");
                        int columnIndex34 = StatementUtil.getColumnIndex(sqliteStatement6, "created_at_offset");
                        int columnIndex35 = StatementUtil.getColumnIndex(sqliteStatement6, "year");
                        int columnIndex36 = StatementUtil.getColumnIndex(sqliteStatement6, "month");
                        int columnIndex37 = StatementUtil.getColumnIndex(sqliteStatement6, "day");
                        ArrayList arrayList4 = new ArrayList();
                        while (sqliteStatement6.step()) {
                            ChallengeDaySnapshot challengeDaySnapshot = new ChallengeDaySnapshot();
                            challengeDaySnapshot.challengeId = sqliteStatement6.getLong(columnIndex31);
                            challengeDaySnapshot.createdAtMillis = sqliteStatement6.getLong(columnIndex32);
                            challengeDaySnapshot.localTimeMillis = sqliteStatement6.getLong(columnIndex33);
                            challengeDaySnapshot.offsetMillis = sqliteStatement6.getLong(columnIndex34);
                            challengeDaySnapshot.year = (int) sqliteStatement6.getLong(columnIndex35);
                            challengeDaySnapshot.month = (int) sqliteStatement6.getLong(columnIndex36);
                            challengeDaySnapshot.dayOfMonth = (int) sqliteStatement6.getLong(columnIndex37);
                            arrayList4.add(challengeDaySnapshot);
                        }
                        sqliteStatement6.close();
                        return arrayList4;
                    } catch (Throwable th6) {
                        sqliteStatement6.close();
                        throw th6;
                    }
                case 23:
                    SqliteDatabase sqliteDatabase7 = (SqliteDatabase) obj;
                    DbStatement sqliteStatement7 = sqliteDatabase7.prepare("DELETE FROM challenge_days");
                    try {
                        sqliteStatement7.step();
                        sqliteStatement7.close();
                        return null;
                    } catch (Throwable th7) {
                        sqliteStatement7.close();
                        throw th7;
                    }
                case 24:
                    SqliteDatabase sqliteDatabase8 = (SqliteDatabase) obj;
                    DbStatement sqliteStatement8 = sqliteDatabase8.prepare("DELETE FROM challenge_kinds");
                    try {
                        sqliteStatement8.step();
                        sqliteStatement8.close();
                        return null;
                    } catch (Throwable th8) {
                        sqliteStatement8.close();
                        throw th8;
                    }
                case 25:
                    SqliteDatabase sqliteDatabase9 = (SqliteDatabase) obj;
                    DbStatement sqliteStatement9 = sqliteDatabase9.prepare("DELETE FROM challenges");
                    try {
                        sqliteStatement9.step();
                        sqliteStatement9.close();
                        return null;
                    } catch (Throwable th9) {
                        sqliteStatement9.close();
                        throw th9;
                    }
                case 26:
                    SqliteDatabase sqliteDatabase10 = (SqliteDatabase) obj;
                    DbStatement sqliteStatement10 = sqliteDatabase10.prepare("SELECT EXISTS(SELECT * FROM challenges WHERE state=?)");
                    try {
                        // Binds 2 to state. EXISTS yields one row holding 0 or 1.
                        sqliteStatement10.bindLong(1, 2L);
                        // If step finds no row, the result is false. The finally block closes the
                        // statement on both return and exception.
                        return Boolean.valueOf(sqliteStatement10.step() && ((int) sqliteStatement10.getLong(0)) != 0);
                    } finally {
                        sqliteStatement10.close();
                    }
                case 27:
                    SqliteDatabase sqliteDatabase11 = (SqliteDatabase) obj;
                    DbStatement sqliteStatement11 = sqliteDatabase11.prepare("SELECT * FROM goals WHERE state = ? ORDER BY id DESC");
                    try {
                        // Binds 1 to state, so only goals with state 1 are read, highest id first
                        // because of ORDER BY id DESC.
                        sqliteStatement11.bindLong(1, 1L);
                        int columnIndex38 = StatementUtil.getColumnIndex(sqliteStatement11, "id");
                        int columnIndex39 = StatementUtil.getColumnIndex(sqliteStatement11, "target_value");
                        int columnIndex40 = StatementUtil.getColumnIndex(sqliteStatement11, "state");
                        int columnIndex41 = StatementUtil.getColumnIndex(sqliteStatement11, "created_at");
                        int columnIndex42 = StatementUtil.getColumnIndex(sqliteStatement11, "created_at_with_offset");
                        int columnIndex43 = StatementUtil.getColumnIndex(sqliteStatement11, "created_at_offset");
                        int columnIndex44 = StatementUtil.getColumnIndex(sqliteStatement11, "start_year");
                        int columnIndex45 = StatementUtil.getColumnIndex(sqliteStatement11, "start_month");
                        int columnIndex46 = StatementUtil.getColumnIndex(sqliteStatement11, "start_day");
                        int columnIndex47 = StatementUtil.getColumnIndex(sqliteStatement11, "end_year");
                        int columnIndex48 = StatementUtil.getColumnIndex(sqliteStatement11, "end_month");
                        int columnIndex49 = StatementUtil.getColumnIndex(sqliteStatement11, "end_day");
                        int columnIndex50 = StatementUtil.getColumnIndex(sqliteStatement11, "objective");
                        int columnIndex51 = StatementUtil.getColumnIndex(sqliteStatement11, "are_checkpoints_enabled");
                        int columnIndex52 = StatementUtil.getColumnIndex(sqliteStatement11, "number_of_checkpoints");
                        int columnIndex53 = StatementUtil.getColumnIndex(sqliteStatement11, "pace");
                        ArrayList arrayList5 = new ArrayList();
                        while (sqliteStatement11.step()) {
                            GoalDraft goalDraft = new GoalDraft();
                            goalDraft.id = sqliteStatement11.getLong(columnIndex38);
                            // target_value is read as a double and narrowed to float for
                            // targetWeight.
                            goalDraft.targetWeight = (float) sqliteStatement11.getDouble(columnIndex39);
                            goalDraft.state = (int) sqliteStatement11.getLong(columnIndex40);
                            goalDraft.createdAtMillis = sqliteStatement11.getLong(columnIndex41);
                            goalDraft.localCreatedAtMillis = sqliteStatement11.getLong(columnIndex42);
                            goalDraft.offsetMillis = sqliteStatement11.getLong(columnIndex43);
                            goalDraft.startYear = (int) sqliteStatement11.getLong(columnIndex44);
                            goalDraft.startMonth = (int) sqliteStatement11.getLong(columnIndex45);
                            goalDraft.startDay = (int) sqliteStatement11.getLong(columnIndex46);
                            goalDraft.endYear = (int) sqliteStatement11.getLong(columnIndex47);
                            goalDraft.endMonth = (int) sqliteStatement11.getLong(columnIndex48);
                            goalDraft.endDay = (int) sqliteStatement11.getLong(columnIndex49);
                            if (sqliteStatement11.isNull(columnIndex50)) {
                                goalDraft.objectiveName = null;
                            } else {
                                goalDraft.objectiveName = sqliteStatement11.getText(columnIndex50);
                            }
                            // Any non-zero stored value means checkpoints are enabled; 0 means
                            // they are disabled.
                            goalDraft.checkpointsEnabled = ((int) sqliteStatement11.getLong(columnIndex51)) != 0;
                            goalDraft.checkpointCount = (int) sqliteStatement11.getLong(columnIndex52);
                            if (sqliteStatement11.isNull(columnIndex53)) {
                                goalDraft.pace = null;
                            } else {
                                // pace stays null for a NULL column and otherwise holds a boxed
                                // float, so an unset pace can be told apart from 0.
                                goalDraft.pace = Float.valueOf((float) sqliteStatement11.getDouble(columnIndex53));
                            }
                            arrayList5.add(goalDraft);
                        }
                        sqliteStatement11.close();
                        return arrayList5;
                    } catch (Throwable th10) {
                        sqliteStatement11.close();
                        throw th10;
                    }
                case 28:
                    SqliteDatabase sqliteDatabase12 = (SqliteDatabase) obj;
                    // Reads goals in every state. There is no ORDER BY, so SQLite does not
                    // guarantee the row order.
                    DbStatement sqliteStatement12 = sqliteDatabase12.prepare("SELECT * FROM goals");
                    try {
                        int columnIndex54 = StatementUtil.getColumnIndex(sqliteStatement12, "id");
                        int columnIndex55 = StatementUtil.getColumnIndex(sqliteStatement12, "target_value");
                        int columnIndex56 = StatementUtil.getColumnIndex(sqliteStatement12, "state");
                        int columnIndex57 = StatementUtil.getColumnIndex(sqliteStatement12, "created_at");
                        int columnIndex58 = StatementUtil.getColumnIndex(sqliteStatement12, "created_at_with_offset");
                        int columnIndex59 = StatementUtil.getColumnIndex(sqliteStatement12, "created_at_offset");
                        int columnIndex60 = StatementUtil.getColumnIndex(sqliteStatement12, "start_year");
                        int columnIndex61 = StatementUtil.getColumnIndex(sqliteStatement12, "start_month");
                        int columnIndex62 = StatementUtil.getColumnIndex(sqliteStatement12, "start_day");
                        int columnIndex63 = StatementUtil.getColumnIndex(sqliteStatement12, "end_year");
                        int columnIndex64 = StatementUtil.getColumnIndex(sqliteStatement12, "end_month");
                        int columnIndex65 = StatementUtil.getColumnIndex(sqliteStatement12, "end_day");
                        int columnIndex66 = StatementUtil.getColumnIndex(sqliteStatement12, "objective");
                        int columnIndex67 = StatementUtil.getColumnIndex(sqliteStatement12, "are_checkpoints_enabled");
                        int columnIndex68 = StatementUtil.getColumnIndex(sqliteStatement12, "number_of_checkpoints");
                        int columnIndex69 = StatementUtil.getColumnIndex(sqliteStatement12, "pace");
                        ArrayList arrayList6 = new ArrayList();
                        while (sqliteStatement12.step()) {
                            GoalDraft goalDraft2 = new GoalDraft();
                            goalDraft2.id = sqliteStatement12.getLong(columnIndex54);
                            goalDraft2.targetWeight = (float) sqliteStatement12.getDouble(columnIndex55);
                            goalDraft2.state = (int) sqliteStatement12.getLong(columnIndex56);
                            goalDraft2.createdAtMillis = sqliteStatement12.getLong(columnIndex57);
                            goalDraft2.localCreatedAtMillis = sqliteStatement12.getLong(columnIndex58);
                            goalDraft2.offsetMillis = sqliteStatement12.getLong(columnIndex59);
                            goalDraft2.startYear = (int) sqliteStatement12.getLong(columnIndex60);
                            goalDraft2.startMonth = (int) sqliteStatement12.getLong(columnIndex61);
                            goalDraft2.startDay = (int) sqliteStatement12.getLong(columnIndex62);
                            goalDraft2.endYear = (int) sqliteStatement12.getLong(columnIndex63);
                            goalDraft2.endMonth = (int) sqliteStatement12.getLong(columnIndex64);
                            goalDraft2.endDay = (int) sqliteStatement12.getLong(columnIndex65);
                            if (sqliteStatement12.isNull(columnIndex66)) {
                                goalDraft2.objectiveName = null;
                            } else {
                                goalDraft2.objectiveName = sqliteStatement12.getText(columnIndex66);
                            }
                            goalDraft2.checkpointsEnabled = ((int) sqliteStatement12.getLong(columnIndex67)) != 0;
                            goalDraft2.checkpointCount = (int) sqliteStatement12.getLong(columnIndex68);
                            if (sqliteStatement12.isNull(columnIndex69)) {
                                goalDraft2.pace = null;
                            } else {
                                goalDraft2.pace = Float.valueOf((float) sqliteStatement12.getDouble(columnIndex69));
                            }
                            arrayList6.add(goalDraft2);
                        }
                        sqliteStatement12.close();
                        return arrayList6;
                    } catch (Throwable th11) {
                        sqliteStatement12.close();
                        throw th11;
                    }
                default:
                    // Every kind outside 0 to 28, negative values included, ends here and deletes
                    // every row of goals.
                    SqliteDatabase sqliteDatabase13 = (SqliteDatabase) obj;
                    DbStatement sqliteStatement13 = sqliteDatabase13.prepare("DELETE FROM goals");
                    try {
                        sqliteStatement13.step();
                        sqliteStatement13.close();
                        return null;
                    } catch (Throwable th12) {
                        sqliteStatement13.close();
                        throw th12;
                    }
            }
        } catch (Throwable throwable) {
            // Every throwable from any branch, runtime or checked, reaches this rethrow unchanged
            // and unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from the statement API without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to the type parameter is erased, so no checked exception must be declared, and
        // the original object is thrown as-is.
        throw (T) throwable;
    }

    /**
     * Accepts any int; values outside 0 to 28 select the goals delete.
     */
    public DatabaseTask(int i) {
        this.kind = i;
    }

    /**
     * The argument is not used; this constructor always selects kind 16, the preference pruning
     * branch.
     */
    public DatabaseTask(DateFormatter dateFormatter) {
        this.kind = 16;
    }
}
