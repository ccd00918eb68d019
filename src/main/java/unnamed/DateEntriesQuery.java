/*
 * Runs a date-filtered query on a SqliteDatabase and returns a list of row records, each pairing
 * an entry with a related object loaded through a DAO. The kind chosen at construction selects
 * either measurement entries joined to their measurement types or photo entries joined to their
 * assets. Each branch reads the result set twice. The first pass gathers related keys into an
 * AssetEntryMap, the owner DAO fills that map, and after a reset the second pass builds one record
 * per row with its looked-up relation. The statement is closed in a finally block on every path.
 */
package unnamed;

import java.util.ArrayList;

public final class DateEntriesQuery implements Callback7 {
    /**
     * A value of 0 selects the measurement query; any other value falls to the photo query in the
     * default branch.
     */
    public final int kind;
    /**
     * Must be a MeasurementEntriesDao when kind is 0 and a PhotoEntriesDao otherwise; the cast in
     * transform throws ClassCastException if not.
     */
    public final Object owner;
    public final int year;
    public final int month;
    public final int day;



    public DateEntriesQuery(Object owner, int year, int month, int day, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /**
     * obj must be the SqliteDatabase to query. The result is an ArrayList of
     * MeasurementEntryRecord or PhotoEntryRecord, and it is empty when no row matches the date.
     */
    @Override
    public final Object transform(Object obj) {
                switch (this.kind) {
            case 0:
                            MeasurementEntriesDao itemBinding2 = (MeasurementEntriesDao) this.owner;
                            SqliteDatabase dbConnection = (SqliteDatabase) obj;
                final String str = "SELECT * FROM measurement_entries WHERE year=? AND month=? AND day=?";
                            DbStatement contextMenuHelper = dbConnection.prepare(str);
                            try {
                                // Parameters are bound 1-based in placeholder order, so year,
                                // month and day fill positions 1, 2 and 3.
                                contextMenuHelper.bindLong(1, (long) this.year);
                                contextMenuHelper.bindLong(2, (long) this.month);
                                contextMenuHelper.bindLong(3, (long) this.day);
                                // Column positions are resolved by name once before stepping, so
                                // both row loops read by index and do not depend on the column
                                // order SELECT * returns.
                                int idColumn = StatementUtil.getColumnIndexOrThrow(contextMenuHelper, "id");
                    int createdAtColumn = StatementUtil.getColumnIndexOrThrow(contextMenuHelper, "created_at");
                    int createdAtWithOffsetColumn = StatementUtil.getColumnIndexOrThrow(contextMenuHelper, "created_at_with_offset");
                    int createdAtOffsetColumn = StatementUtil.getColumnIndexOrThrow(contextMenuHelper, "created_at_offset");
                    int yearColumn = StatementUtil.getColumnIndexOrThrow(contextMenuHelper, "year");
                                int monthColumn = StatementUtil.getColumnIndexOrThrow(contextMenuHelper, "month");
                                int dayColumn = StatementUtil.getColumnIndexOrThrow(contextMenuHelper, "day");
                                int typeColumn = StatementUtil.getColumnIndexOrThrow(contextMenuHelper, "type");
                                int valueColumn = StatementUtil.getColumnIndexOrThrow(contextMenuHelper, "value");
                                // Starts with type ids as keys and null values. The first pass
                                // fills only the keys, and the DAO call after the pass receives
                                // the map.
                                AssetEntryMap assetEntryMap = new AssetEntryMap(null);
                    // The first pass only gathers non-null type ids, and rows with a null type
                    // contribute no key.
                    while (contextMenuHelper.step()) {
                                    Long typeId = contextMenuHelper.isNull(typeColumn) ? null : contextMenuHelper.getLong(typeColumn);
                        if (typeId != null) {
                                        assetEntryMap.put(typeId, null);
                                    }
                                }
                    // Rewinds the statement so the second loop can step over the same rows again.
                    contextMenuHelper.reset();
                    // Runs between the two passes, so the map has been handed to the loader before
                    // the second pass looks ids up in it.
                    itemBinding2.loadMeasurementTypes(dbConnection, assetEntryMap);
                    ArrayList result = new ArrayList();
                    while (contextMenuHelper.step()) {
                        // A row yields a null entry only when all nine columns are null. A row
                        // with any value gets a MeasurementEntryAdapter that is filled field by
                        // field.
                        MeasurementEntryAdapter entry = (contextMenuHelper.isNull(idColumn) && contextMenuHelper.isNull(createdAtColumn) && contextMenuHelper.isNull(createdAtWithOffsetColumn) && contextMenuHelper.isNull(createdAtOffsetColumn) && contextMenuHelper.isNull(yearColumn) && contextMenuHelper.isNull(monthColumn) && contextMenuHelper.isNull(dayColumn) && contextMenuHelper.isNull(typeColumn) && contextMenuHelper.isNull(valueColumn)) ? null : new MeasurementEntryAdapter();
                        if (entry != null) {
                                        entry.id = contextMenuHelper.getLong(idColumn);
                                        entry.createdAt = contextMenuHelper.getLong(createdAtColumn);
                                        entry.createdAtWithOffset = contextMenuHelper.getLong(createdAtWithOffsetColumn);
                                        entry.createdAtOffset = contextMenuHelper.getLong(createdAtOffsetColumn);
                                        // The date fields are read as long and narrowed to int,
                                        // and value is read as double and narrowed to float.
                                        entry.year = (int) contextMenuHelper.getLong(yearColumn);
                                        entry.month = (int) contextMenuHelper.getLong(monthColumn);
                            entry.day = (int) contextMenuHelper.getLong(dayColumn);
                                        entry.type = contextMenuHelper.getLong(typeColumn);
                                        entry.value = (float) contextMenuHelper.getDouble(valueColumn);
                                    }
                        // A null type column gives null type data. Otherwise the record gets the
                        // map's value for that type id, cast to MeasurementTypeData.
                        MeasurementTypeData typeData = (contextMenuHelper.isNull(typeColumn) ? null : contextMenuHelper.getLong(typeColumn)) != null ? (MeasurementTypeData) assetEntryMap.get(contextMenuHelper.getLong(typeColumn)) : null;
                                    MeasurementEntryRecord record = new MeasurementEntryRecord();
                                    record.entry = entry;
                                    record.measurementType = typeData;
                                    // Each row adds exactly one record, even when its entry and
                                    // type data are both null, so the list size equals the number
                                    // of matching rows.
                                    result.add(record);
                                }
                    return result;
                    } finally {
                    contextMenuHelper.close();
                    }
            // Any kind other than 0 runs the photo query. It follows the measurement branch, with
            // id_asset as the related key.
            default:
                            PhotoEntriesDao assetRelationLoader = (PhotoEntriesDao) this.owner;
                            SqliteDatabase dbConnection2 = (SqliteDatabase) obj;
                final String str2 = "SELECT * FROM photo_entries WHERE year=? AND month=? AND day=?";
                            DbStatement contextMenuHelper2 = dbConnection2.prepare(str2);
                            try {
                                contextMenuHelper2.bindLong(1, (long) this.year);
                                contextMenuHelper2.bindLong(2, (long) this.month);
                                contextMenuHelper2.bindLong(3, (long) this.day);
                                int idColumn2 = StatementUtil.getColumnIndexOrThrow(contextMenuHelper2, "id");
                    int createdAtColumn2 = StatementUtil.getColumnIndexOrThrow(contextMenuHelper2, "created_at");
                    int createdAtWithOffsetColumn2 = StatementUtil.getColumnIndexOrThrow(contextMenuHelper2, "created_at_with_offset");
                    int createdAtOffsetColumn2 = StatementUtil.getColumnIndexOrThrow(contextMenuHelper2, "created_at_offset");
                    int yearColumn2 = StatementUtil.getColumnIndexOrThrow(contextMenuHelper2, "year");
                                int monthColumn2 = StatementUtil.getColumnIndexOrThrow(contextMenuHelper2, "month");
                                int dayColumn2 = StatementUtil.getColumnIndexOrThrow(contextMenuHelper2, "day");
                                int typeColumn2 = StatementUtil.getColumnIndexOrThrow(contextMenuHelper2, "type");
                                // id_asset takes the place of the measurement value column and is
                                // the key for the asset lookup.
                                int assetColumn = StatementUtil.getColumnIndexOrThrow(contextMenuHelper2, "id_asset");
                                AssetEntryMap assetEntryMap2 = new AssetEntryMap(null);
                    // The first pass gathers non-null asset ids for loadAssets.
                    while (contextMenuHelper2.step()) {
                                    Long assetId = contextMenuHelper2.isNull(assetColumn) ? null : contextMenuHelper2.getLong(assetColumn);
                        if (assetId != null) {
                                        assetEntryMap2.put(assetId, null);
                                    }
                                }
                    contextMenuHelper2.reset();
                    // Hands the collected asset ids to the DAO before the second pass reads the
                    // map.
                    assetRelationLoader.loadAssets(dbConnection2, assetEntryMap2);
                    ArrayList photoResult = new ArrayList();
                    while (contextMenuHelper2.step()) {
                        // The entry is null only when all nine columns, the asset id included, are
                        // null.
                        PhotoEntryAdapter photoEntry = (contextMenuHelper2.isNull(idColumn2) && contextMenuHelper2.isNull(createdAtColumn2) && contextMenuHelper2.isNull(createdAtWithOffsetColumn2) && contextMenuHelper2.isNull(createdAtOffsetColumn2) && contextMenuHelper2.isNull(yearColumn2) && contextMenuHelper2.isNull(monthColumn2) && contextMenuHelper2.isNull(dayColumn2) && contextMenuHelper2.isNull(typeColumn2) && contextMenuHelper2.isNull(assetColumn)) ? null : new PhotoEntryAdapter();
                        if (photoEntry != null) {
                                        photoEntry.id = contextMenuHelper2.getLong(idColumn2);
                                        photoEntry.createdAt = contextMenuHelper2.getLong(createdAtColumn2);
                                        photoEntry.createdAtWithOffset = contextMenuHelper2.getLong(createdAtWithOffsetColumn2);
                                        photoEntry.createdAtOffset = contextMenuHelper2.getLong(createdAtOffsetColumn2);
                                        photoEntry.year = (int) contextMenuHelper2.getLong(yearColumn2);
                                        photoEntry.month = (int) contextMenuHelper2.getLong(monthColumn2);
                                        photoEntry.day = (int) contextMenuHelper2.getLong(dayColumn2);
                                        // Unlike the measurement branch, the photo type is
                                        // narrowed to int, while assetId keeps the full long.
                                        photoEntry.type = (int) contextMenuHelper2.getLong(typeColumn2);
                                        photoEntry.assetId = contextMenuHelper2.getLong(assetColumn);
                                    }
                        Long assetKey = contextMenuHelper2.isNull(assetColumn) ? null : contextMenuHelper2.getLong(assetColumn);
                        // The asset is null when id_asset is null. Otherwise it is the map's value
                        // for that id, cast to AssetSnapshot.
                        AssetSnapshot assetSnapshot = assetKey != null ? (AssetSnapshot) assetEntryMap2.get(assetKey) : null;
                        PhotoEntryRecord photoRecord = new PhotoEntryRecord();
                        photoRecord.entry = photoEntry;
                        photoRecord.asset = assetSnapshot;
                        photoResult.add(photoRecord);
                    }
                    // Like the measurement branch, this returns one record per matching row.
                    return photoResult;
                    } finally {
                    // Closing here releases the statement whether the loops finish, a column
                    // lookup throws or a DAO call fails.
                    contextMenuHelper2.close();
                    }
        }
            }
}
