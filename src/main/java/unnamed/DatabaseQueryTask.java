/*
 * A Transformer4 whose fixed kind chooses one of many one-argument operations inside a single
 * transform method. Most low kinds take a SqliteDatabase and run one fixed SQL statement over the
 * goals, measurement, photo or weight tables. Read kinds map each row into a new data object and
 * return a list, a count or a single object. Delete kinds run once and return null. The remaining
 * kinds convert small inputs, such as a map entry to text or a two-number list to an IntPair, wrap
 * them, or return kotlin.Unit.INSTANCE. Every statement is closed in a finally block, and every
 * throwable leaves through rethrow.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.core.CorruptionException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Instances hold no state besides kind, so one instance can be reused for many transform calls.
 * Which operation runs is decided entirely at construction.
 */
public final class DatabaseQueryTask implements Transformer4 {
    /**
     * Selects the branch taken in transform. Values 0 to 12, 14 to 20, 23 and 28 have their own
     * cases, and any other value falls to the default Map wrapper.
     */
    public final int kind;

    /**
     * Stores the given value as kind with no range check.
     */
    public DatabaseQueryTask(int i) {
        this.kind = i;
    }

    /**
     * Only the int is kept; obj is not stored or read, so the result is the same as the
     * one-argument constructor.
     */
    public DatabaseQueryTask(int i, Object obj) {
        this.kind = i;
    }

    /**
     * Both arguments are ignored and the kind is always 17, so invoke on this object only ever
     * returns kotlin.Unit.INSTANCE.
     */
    public DatabaseQueryTask(int i, TaskTag tag) {
        this.kind = 17;
    }

    /**
     * Dispatches on kind and casts obj to the type that branch needs. A wrong input type fails at
     * the cast with a ClassCastException, which then passes through the catch below.
     */
    @Override
    public final Object transform(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    // Loads every goal that has a pace; rows whose pace column is NULL are
                    // excluded by the WHERE clause.
                    DbStatement statement = ((SqliteDatabase) obj).prepare("SELECT * FROM goals WHERE pace IS NOT NULL");
                    try {
                        // Column positions are looked up by name once, before the row loop,
                        // because SELECT * does not fix an order in code. Each row then reads by
                        // these indexes.
                        int idIndex = StatementUtil.getColumnIndex(statement, "id");
                        int targetValueIndex = StatementUtil.getColumnIndex(statement, "target_value");
                        int stateIndex = StatementUtil.getColumnIndex(statement, "state");
                        int createdAtIndex = StatementUtil.getColumnIndex(statement, "created_at");
                        int createdAtWithOffsetIndex = StatementUtil.getColumnIndex(statement, "created_at_with_offset");
                        int createdAtOffsetIndex = StatementUtil.getColumnIndex(statement, "created_at_offset");
                        int startYearIndex = StatementUtil.getColumnIndex(statement, "start_year");
                        int startMonthIndex = StatementUtil.getColumnIndex(statement, "start_month");
                        int startDayIndex = StatementUtil.getColumnIndex(statement, "start_day");
                        int endYearIndex = StatementUtil.getColumnIndex(statement, "end_year");
                        int endMonthIndex = StatementUtil.getColumnIndex(statement, "end_month");
                        int endDayIndex = StatementUtil.getColumnIndex(statement, "end_day");
                        int objectiveIndex = StatementUtil.getColumnIndex(statement, "objective");
                        int checkpointsEnabledIndex = StatementUtil.getColumnIndex(statement, "are_checkpoints_enabled");
                        int checkpointCountIndex = StatementUtil.getColumnIndex(statement, "number_of_checkpoints");
                        int paceIndex = StatementUtil.getColumnIndex(statement, "pace");
                        // An empty table gives an empty list, not null.
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            GoalDraft goal = new GoalDraft();
                            // Each step() that returns true positions the statement on the next
                            // row, and the loop ends when no row remains.
                            goal.id = statement.getLong(idIndex);
                            // The REAL column is read as a double and narrowed to float, so
                            // precision beyond float's roughly seven significant digits is lost.
                            goal.targetWeight = (float) statement.getDouble(targetValueIndex);
                            // Integer columns are read as long and cast to int, which keeps only
                            // the low 32 bits; values within int range are unchanged.
                            goal.state = (int) statement.getLong(stateIndex);
                            goal.createdAtMillis = statement.getLong(createdAtIndex);
                            goal.localCreatedAtMillis = statement.getLong(createdAtWithOffsetIndex);
                            goal.offsetMillis = statement.getLong(createdAtOffsetIndex);
                            goal.startYear = (int) statement.getLong(startYearIndex);
                            goal.startMonth = (int) statement.getLong(startMonthIndex);
                            goal.startDay = (int) statement.getLong(startDayIndex);
                            goal.endYear = (int) statement.getLong(endYearIndex);
                            goal.endMonth = (int) statement.getLong(endMonthIndex);
                            goal.endDay = (int) statement.getLong(endDayIndex);
                            // A NULL objective stays null rather than becoming an empty string.
                            if (statement.isNull(objectiveIndex)) {
                                goal.objectiveName = null;
                            } else {
                                goal.objectiveName = statement.getText(objectiveIndex);
                            }
                            // Any nonzero stored value counts as enabled, e.g. 1 or 2 gives true
                            // and 0 gives false.
                            goal.checkpointsEnabled = ((int) statement.getLong(checkpointsEnabledIndex)) != 0;
                            goal.checkpointCount = (int) statement.getLong(checkpointCountIndex);
                            if (statement.isNull(paceIndex)) {
                                goal.pace = null;
                            } else {
                                goal.pace = (float) statement.getDouble(paceIndex);
                            }
                            arrayList.add(goal);
                        }
                        // Each row becomes a new GoalDraft in query order.
                        return arrayList;
                    } finally {
                        // Closing in finally releases the statement even when a read or cast
                        // inside the loop throws.
                        statement.close();
                    }
                }
                case 1: {
                    // Removes every row of measurement_entries, since the statement has no WHERE
                    // clause.
                    DbStatement statement = ((SqliteDatabase) obj).prepare("DELETE FROM measurement_entries");
                    try {
                        // One step() executes the DELETE, and the step's return value is ignored.
                        // The branch always returns null on success.
                        statement.step();
                        return null;
                    } finally {
                        statement.close();
                    }
                }
                case 2: {
                    // Removes every row of measurement_types in the same way.
                    DbStatement statement = ((SqliteDatabase) obj).prepare("DELETE FROM measurement_types");
                    try {
                        statement.step();
                        return null;
                    } finally {
                        statement.close();
                    }
                }
                case 3: {
                    // Returns only the measurement types that have at least one entry. DISTINCT
                    // collapses a type with many entries, e.g. five, into a single row.
                    DbStatement statement = ((SqliteDatabase) obj).prepare("SELECT DISTINCT t.* FROM measurement_entries e JOIN measurement_types t ON t.id = e.type");
                    try {
                        // Uses the same by-name index lookup and mapping as kind 4, but over the
                        // join's t.* columns.
                        int idIndex = StatementUtil.getColumnIndex(statement, "id");
                        int customNameIndex = StatementUtil.getColumnIndex(statement, "custom_name");
                        int createdAtIndex = StatementUtil.getColumnIndex(statement, "created_at");
                        int createdAtWithOffsetIndex = StatementUtil.getColumnIndex(statement, "created_at_with_offset");
                        int createdAtOffsetIndex = StatementUtil.getColumnIndex(statement, "created_at_offset");
                        int predefinedTypeIndex = StatementUtil.getColumnIndex(statement, "predefined_type_id");
                        int predefinedUnitIndex = StatementUtil.getColumnIndex(statement, "predefined_unit_id");
                        int customUnitIndex = StatementUtil.getColumnIndex(statement, "custom_unit");
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            MeasurementTypeData measurementTypeData = new MeasurementTypeData();
                            measurementTypeData.id = statement.getLong(idIndex);
                            // Nullable text and id columns keep NULL as null, so callers must
                            // check customName, predefinedTypeId, predefinedUnitId and customUnit
                            // before use.
                            if (statement.isNull(customNameIndex)) {
                                measurementTypeData.customName = null;
                            } else {
                                measurementTypeData.customName = statement.getText(customNameIndex);
                            }
                            measurementTypeData.createdAtMillis = statement.getLong(createdAtIndex);
                            measurementTypeData.utcMillis = statement.getLong(createdAtWithOffsetIndex);
                            measurementTypeData.offsetMillis = statement.getLong(createdAtOffsetIndex);
                            if (statement.isNull(predefinedTypeIndex)) {
                                measurementTypeData.predefinedTypeId = null;
                            } else {
                                // Predefined ids are boxed as Integer so that a missing id (NULL)
                                // can be told apart from the id 0.
                                measurementTypeData.predefinedTypeId = Integer.valueOf((int) statement.getLong(predefinedTypeIndex));
                            }
                            if (statement.isNull(predefinedUnitIndex)) {
                                measurementTypeData.predefinedUnitId = null;
                            } else {
                                measurementTypeData.predefinedUnitId = Integer.valueOf((int) statement.getLong(predefinedUnitIndex));
                            }
                            if (statement.isNull(customUnitIndex)) {
                                measurementTypeData.customUnit = null;
                            } else {
                                measurementTypeData.customUnit = statement.getText(customUnitIndex);
                            }
                            arrayList.add(measurementTypeData);
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                case 4: {
                    // Returns all measurement types, used or not, with the same field mapping as
                    // kind 3.
                    DbStatement statement = ((SqliteDatabase) obj).prepare("SELECT * FROM measurement_types");
                    try {
                        int idIndex = StatementUtil.getColumnIndex(statement, "id");
                        int customNameIndex = StatementUtil.getColumnIndex(statement, "custom_name");
                        int createdAtIndex = StatementUtil.getColumnIndex(statement, "created_at");
                        int createdAtWithOffsetIndex = StatementUtil.getColumnIndex(statement, "created_at_with_offset");
                        int createdAtOffsetIndex = StatementUtil.getColumnIndex(statement, "created_at_offset");
                        int predefinedTypeIndex = StatementUtil.getColumnIndex(statement, "predefined_type_id");
                        int predefinedUnitIndex = StatementUtil.getColumnIndex(statement, "predefined_unit_id");
                        int customUnitIndex = StatementUtil.getColumnIndex(statement, "custom_unit");
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            MeasurementTypeData measurementTypeData = new MeasurementTypeData();
                            measurementTypeData.id = statement.getLong(idIndex);
                            if (statement.isNull(customNameIndex)) {
                                measurementTypeData.customName = null;
                            } else {
                                measurementTypeData.customName = statement.getText(customNameIndex);
                            }
                            measurementTypeData.createdAtMillis = statement.getLong(createdAtIndex);
                            measurementTypeData.utcMillis = statement.getLong(createdAtWithOffsetIndex);
                            measurementTypeData.offsetMillis = statement.getLong(createdAtOffsetIndex);
                            if (statement.isNull(predefinedTypeIndex)) {
                                measurementTypeData.predefinedTypeId = null;
                            } else {
                                measurementTypeData.predefinedTypeId = Integer.valueOf((int) statement.getLong(predefinedTypeIndex));
                            }
                            if (statement.isNull(predefinedUnitIndex)) {
                                measurementTypeData.predefinedUnitId = null;
                            } else {
                                measurementTypeData.predefinedUnitId = Integer.valueOf((int) statement.getLong(predefinedUnitIndex));
                            }
                            if (statement.isNull(customUnitIndex)) {
                                measurementTypeData.customUnit = null;
                            } else {
                                measurementTypeData.customUnit = statement.getText(customUnitIndex);
                            }
                            arrayList.add(measurementTypeData);
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                case 5: {
                    // Reads the single result column by position 0, giving one element per
                    // distinct photo type.
                    DbStatement statement = ((SqliteDatabase) obj).prepare("SELECT DISTINCT type FROM photo_entries");
                    try {
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            // A NULL type becomes a null element, so the list can hold one null
                            // alongside the Integer values.
                            if (statement.isNull(0)) {
                                arrayList.add(null);
                            } else {
                                arrayList.add(Integer.valueOf((int) statement.getLong(0)));
                            }
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                case 6: {
                    // Removes every row of photo_entries and returns null.
                    DbStatement statement = ((SqliteDatabase) obj).prepare("DELETE FROM photo_entries");
                    try {
                        statement.step();
                        return null;
                    } finally {
                        statement.close();
                    }
                }
                case 7: {
                    // Counts all weight entries and returns the count boxed as an Integer.
                    DbStatement statement = ((SqliteDatabase) obj).prepare("SELECT COUNT(*) FROM weight_entries");
                    try {
                        // COUNT(*) yields one row even for an empty table, giving 0; the 0
                        // fallback also covers a step() that returns false.
                        return Integer.valueOf(statement.step() ? (int) statement.getLong(0) : 0);
                    } finally {
                        statement.close();
                    }
                }
                case 8: {
                    // Removes every row of weight_entries and returns null.
                    DbStatement statement = ((SqliteDatabase) obj).prepare("DELETE FROM weight_entries");
                    try {
                        statement.step();
                        return null;
                    } finally {
                        statement.close();
                    }
                }
                case 9: {
                    // Returns all weight entries with the latest calendar date first. Entries on
                    // the same year, month and day have no defined order among themselves.
                    DbStatement statement = ((SqliteDatabase) obj).prepare("SELECT * FROM weight_entries ORDER BY year DESC, month DESC, day DESC");
                    try {
                        int idIndex = StatementUtil.getColumnIndex(statement, "id");
                        int createdAtIndex = StatementUtil.getColumnIndex(statement, "created_at");
                        int createdAtWithOffsetIndex = StatementUtil.getColumnIndex(statement, "created_at_with_offset");
                        int createdAtOffsetIndex = StatementUtil.getColumnIndex(statement, "created_at_offset");
                        int yearIndex = StatementUtil.getColumnIndex(statement, "year");
                        int monthIndex = StatementUtil.getColumnIndex(statement, "month");
                        int dayIndex = StatementUtil.getColumnIndex(statement, "day");
                        int weightIndex = StatementUtil.getColumnIndex(statement, "weight");
                        int noteIndex = StatementUtil.getColumnIndex(statement, "note");
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            // Each row becomes a new WeightEntryAdapter with all nine columns
                            // copied, and a NULL note is kept as null.
                            WeightEntryAdapter weightEntryAdapter = new WeightEntryAdapter();
                            weightEntryAdapter.id = statement.getLong(idIndex);
                            weightEntryAdapter.createdAt = statement.getLong(createdAtIndex);
                            weightEntryAdapter.createdAtWithOffset = statement.getLong(createdAtWithOffsetIndex);
                            weightEntryAdapter.createdAtOffset = statement.getLong(createdAtOffsetIndex);
                            weightEntryAdapter.year = (int) statement.getLong(yearIndex);
                            weightEntryAdapter.month = (int) statement.getLong(monthIndex);
                            weightEntryAdapter.day = (int) statement.getLong(dayIndex);
                            // The stored weight is narrowed from double to float.
                            weightEntryAdapter.weight = (float) statement.getDouble(weightIndex);
                            if (statement.isNull(noteIndex)) {
                                weightEntryAdapter.note = null;
                            } else {
                                weightEntryAdapter.note = statement.getText(noteIndex);
                            }
                            arrayList.add(weightEntryAdapter);
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                case 10: {
                    // Picks the single entry with the largest created_at_with_offset, which is a
                    // different ordering from the date columns used by kinds 9 and 11.
                    DbStatement statement = ((SqliteDatabase) obj).prepare("SELECT * FROM weight_entries ORDER BY created_at_with_offset DESC LIMIT 1");
                    try {
                        int idIndex = StatementUtil.getColumnIndex(statement, "id");
                        int createdAtIndex = StatementUtil.getColumnIndex(statement, "created_at");
                        int createdAtWithOffsetIndex = StatementUtil.getColumnIndex(statement, "created_at_with_offset");
                        int createdAtOffsetIndex = StatementUtil.getColumnIndex(statement, "created_at_offset");
                        int yearIndex = StatementUtil.getColumnIndex(statement, "year");
                        int monthIndex = StatementUtil.getColumnIndex(statement, "month");
                        int dayIndex = StatementUtil.getColumnIndex(statement, "day");
                        int weightIndex = StatementUtil.getColumnIndex(statement, "weight");
                        int noteIndex = StatementUtil.getColumnIndex(statement, "note");
                        WeightEntryAdapter weightEntryAdapter;
                        // Only one step() is made, because LIMIT 1 allows at most one row.
                        if (statement.step()) {
                            weightEntryAdapter = new WeightEntryAdapter();
                            weightEntryAdapter.id = statement.getLong(idIndex);
                            weightEntryAdapter.createdAt = statement.getLong(createdAtIndex);
                            weightEntryAdapter.createdAtWithOffset = statement.getLong(createdAtWithOffsetIndex);
                            weightEntryAdapter.createdAtOffset = statement.getLong(createdAtOffsetIndex);
                            weightEntryAdapter.year = (int) statement.getLong(yearIndex);
                            weightEntryAdapter.month = (int) statement.getLong(monthIndex);
                            weightEntryAdapter.day = (int) statement.getLong(dayIndex);
                            weightEntryAdapter.weight = (float) statement.getDouble(weightIndex);
                            if (statement.isNull(noteIndex)) {
                                weightEntryAdapter.note = null;
                            } else {
                                weightEntryAdapter.note = statement.getText(noteIndex);
                            }
                        } else {
                            // An empty table gives null here, not an empty list.
                            weightEntryAdapter = null;
                        }
                        return weightEntryAdapter;
                    } finally {
                        statement.close();
                    }
                }
                case 11: {
                    // Orders by the date columns oldest first, so the first row is the earliest
                    // dated entry.
                    DbStatement statement = ((SqliteDatabase) obj).prepare("SELECT * FROM weight_entries ORDER BY year ASC, month ASC, day ASC LIMIT ?");
                    try {
                        // Binds the LIMIT placeholder (parameter index 1) to 1, so the returned
                        // list holds either zero elements or the single earliest entry.
                        statement.bindLong(1, 1L);
                        int idIndex = StatementUtil.getColumnIndex(statement, "id");
                        int createdAtIndex = StatementUtil.getColumnIndex(statement, "created_at");
                        int createdAtWithOffsetIndex = StatementUtil.getColumnIndex(statement, "created_at_with_offset");
                        int createdAtOffsetIndex = StatementUtil.getColumnIndex(statement, "created_at_offset");
                        int yearIndex = StatementUtil.getColumnIndex(statement, "year");
                        int monthIndex = StatementUtil.getColumnIndex(statement, "month");
                        int dayIndex = StatementUtil.getColumnIndex(statement, "day");
                        int weightIndex = StatementUtil.getColumnIndex(statement, "weight");
                        int noteIndex = StatementUtil.getColumnIndex(statement, "note");
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            WeightEntryAdapter weightEntryAdapter = new WeightEntryAdapter();
                            weightEntryAdapter.id = statement.getLong(idIndex);
                            weightEntryAdapter.createdAt = statement.getLong(createdAtIndex);
                            weightEntryAdapter.createdAtWithOffset = statement.getLong(createdAtWithOffsetIndex);
                            weightEntryAdapter.createdAtOffset = statement.getLong(createdAtOffsetIndex);
                            weightEntryAdapter.year = (int) statement.getLong(yearIndex);
                            weightEntryAdapter.month = (int) statement.getLong(monthIndex);
                            weightEntryAdapter.day = (int) statement.getLong(dayIndex);
                            weightEntryAdapter.weight = (float) statement.getDouble(weightIndex);
                            if (statement.isNull(noteIndex)) {
                                weightEntryAdapter.note = null;
                            } else {
                                weightEntryAdapter.note = statement.getText(noteIndex);
                            }
                            arrayList.add(weightEntryAdapter);
                        }
                        // The result is a list even though it has at most one element, unlike kind
                        // 10, which returns the object or null.
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                // Expects a CorruptionException. Any other type fails at the cast, and null fails
                // at getClass with a NullPointerException.
                case 12:
                    // Corrupted data store: fall back to new preferences.
                    ((CorruptionException) obj).getClass();
                    // The class name and process id are computed and not kept; the branch returns
                    // Placeholders.EMPTY whatever they are.
                    ClassReferences.getOrCreateKotlinClass(WeightDataStoreHolder.class).getSimpleName();
                    android.os.Process.myPid();
                    return Placeholders.EMPTY;
                case 14:
                    // Expects a Map.Entry with a String key and a ConstantsHolder2 value. A null
                    // entry throws at getClass before the key is read.
                    Map.Entry entry = (Map.Entry) obj;
                    entry.getClass();
                    String str = (String) entry.getKey();
                    ConstantsHolder2 constantsHolder2 = (ConstantsHolder2) entry.getValue();
                    StringBuilder sb = new StringBuilder();
                    // The key is escaped by JsonStringEscaper, but the value is appended as plain
                    // text after the colon.
                    JsonStringEscaper.appendEscaped(str, sb);
                    sb.append(':');
                    // StringBuilder.append(Object) uses String.valueOf, so a null value appears as
                    // the text null.
                    sb.append(constantsHolder2);
                    return sb.toString();
                // Ignores obj and returns Unit, as kinds 17 and 23 do.
                case 15:
                    return kotlin.Unit.INSTANCE;
                case 16:
                    // Only the first two elements are read. A list shorter than two throws
                    // IndexOutOfBoundsException, and intValue truncates non-integers, e.g. 2.9
                    // becomes 2.
                    List list = (List) obj;
                    return new IntPair(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
                case 17:
                    // The cast checks the type only; null passes and the branch still returns
                    // Unit.
                    ContentScope contentScope = (ContentScope) obj;
                    return kotlin.Unit.INSTANCE;
                // A null input throws NullPointerException at getClass, and a non-Long input fails
                // at the cast; otherwise Unit is returned.
                case 18:
                    ((Long) obj).getClass();
                    return kotlin.Unit.INSTANCE;
                case 19:
                    // Builds text that starts with "[", then start and a comma-space. The end
                    // value and ')' are then handed to Logger3.appendAndClose, whose result is
                    // returned.
                    LineInfo lineInfo = (LineInfo) obj;
                    StringBuilder sb2 = new StringBuilder("[");
                    sb2.append(lineInfo.start).append(", ");
                    return Logger3.appendAndClose(sb2, lineInfo.end, ')');
                case 20:
                    // Wraps the Source in a new SourceWrapper without reading it here.
                    Source source = (Source) obj;
                    return new SourceWrapper(source);
                case 23:
                    return kotlin.Unit.INSTANCE;
                // Checks obj is a non-null CallTarget, then always throws NotSupportedError, which
                // the catch passes on unchanged.
                case 28:
                    ((CallTarget) obj).getClass();
                    throw new NotSupportedError(0);
                default:
                    // Used for kinds 13, 21, 22, 24 to 27 and any value outside 0 to 28. obj must
                    // be a Map or a ClassCastException is thrown.
                    return new MapWrapper((Map) obj);
            }
        } catch (Throwable th) {
            // rethrow throws the caught object itself with its own type, so callers see the
            // original exception. It never returns; the throw keyword here only ends the statement
            // for Java's flow rules.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException occurs. A checked
        // exception therefore leaves a method that does not declare it.
        throw (T) thrown;
    }
}
