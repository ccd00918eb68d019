/*
 * Reads photo entries, together with their linked assets, from a SQLite connection. The variant
 * chosen at construction selects the query: the newest entry, the oldest entry, or every entry.
 * Each query makes two passes over the same statement. The first pass gathers asset ids, then
 * loadAssets fills them in one call. The second pass maps rows into PhotoEntryRecord objects that
 * pair an entry with its asset. Any throwable escapes unchanged through sneakyThrow.
 */
package unnamed;

import java.util.ArrayList;

public final class PhotoEntryQuery implements Transformer4 {
    /**
     * 0 selects the newest entry, 1 the oldest, and any other value returns all entries.
     */
    public final int variant;
    /**
     * Supplies loadAssets, which fills the collected id map before rows are turned into records.
     */
    public final PhotoEntriesDao relationLoader;

    @Override
    public final Object transform(Object obj) {
        // The argument must be a SqliteDatabase. Variants 0 and 1 return one PhotoEntryRecord or
        // null, and every other variant returns an ArrayList of records.
        try {
            int i = this.variant;
            PhotoEntriesDao relationLoader = this.relationLoader;
            SqliteDatabase connection = (SqliteDatabase) obj;
            switch (i) {
                case 0:
                    // Newest by calendar fields, ranked by year, then month, then day, all
                    // descending. For example, (year 10, month 3, day 5) beats (10, 2, 28) because
                    // month decides before day. The query gives no order among entries sharing a
                    // day.
                    DbStatement statement = connection.prepare("SELECT * FROM photo_entries ORDER BY year DESC, month DESC, day DESC LIMIT 1");
                    try {
                        // Column indexes are resolved by name once, so the reads below do not
                        // depend on the position of columns in SELECT *.
                        int _columnIndexOfId = StatementUtil.getColumnIndex(statement, "id");
                        int _columnIndexOfCreatedAt = StatementUtil.getColumnIndex(statement, "created_at");
                        int _columnIndexOfCreatedAtWithOffset = StatementUtil.getColumnIndex(statement, "created_at_with_offset");
                        int _columnIndexOfCreatedAtOffset = StatementUtil.getColumnIndex(statement, "created_at_offset");
                        int _columnIndexOfYear = StatementUtil.getColumnIndex(statement, "year");
                        int _columnIndexOfMonth = StatementUtil.getColumnIndex(statement, "month");
                        int _columnIndexOfDay = StatementUtil.getColumnIndex(statement, "day");
                        int _columnIndexOfType = StatementUtil.getColumnIndex(statement, "type");
                        int _columnIndexOfAssetId = StatementUtil.getColumnIndex(statement, "id_asset");
                        // Keyed by asset id; each value starts as a null placeholder for
                        // loadAssets to fill.
                        AssetEntryMap assetEntryMap = new AssetEntryMap(null);
                        // The first pass only collects non-null id_asset values, so every asset is
                        // loaded in one relation call rather than one per row. With LIMIT 1, at
                        // most one id is collected.
                        while (statement.step()) {
                            Long l = null;
                            if (!statement.isNull(_columnIndexOfAssetId)) {
                                l = statement.getLong(_columnIndexOfAssetId);
                            }
                            if (l != null) {
                                assetEntryMap.put(l, null);
                            }
                        }
                        // Rewinds the statement so the second pass re-reads the row the first pass
                        // consumed; without this, the next step would find nothing.
                        statement.reset();
                        // This call must come after the ids are gathered and before mapping
                        // starts, because the record lookup below reads this filled map.
                        relationLoader.loadAssets(connection, assetEntryMap);
                        // Stays null when the table has no rows, and that null is what the caller
                        // receives.
                        Object entryAdapter = null;
                        if (statement.step()) {
                            PhotoEntryAdapter photoEntryAdapter;
                            // An entry is built if at least one of the nine columns is non-null. A
                            // row whose columns are all null still yields a record, but its entry
                            // is null.
                            if (!statement.isNull(_columnIndexOfId) || !statement.isNull(_columnIndexOfCreatedAt) || !statement.isNull(_columnIndexOfCreatedAtWithOffset) || !statement.isNull(_columnIndexOfCreatedAtOffset) || !statement.isNull(_columnIndexOfYear) || !statement.isNull(_columnIndexOfMonth) || !statement.isNull(_columnIndexOfDay) || !statement.isNull(_columnIndexOfType) || !statement.isNull(_columnIndexOfAssetId)) {
                                photoEntryAdapter = new PhotoEntryAdapter();
                                photoEntryAdapter.id = statement.getLong(_columnIndexOfId);
                                photoEntryAdapter.createdAt = statement.getLong(_columnIndexOfCreatedAt);
                                photoEntryAdapter.createdAtWithOffset = statement.getLong(_columnIndexOfCreatedAtWithOffset);
                                photoEntryAdapter.createdAtOffset = statement.getLong(_columnIndexOfCreatedAtOffset);
                                // Year, month, day and type are stored as integers read through
                                // getLong, then narrowed to int.
                                photoEntryAdapter.year = (int) statement.getLong(_columnIndexOfYear);
                                photoEntryAdapter.month = (int) statement.getLong(_columnIndexOfMonth);
                                photoEntryAdapter.day = (int) statement.getLong(_columnIndexOfDay);
                                photoEntryAdapter.type = (int) statement.getLong(_columnIndexOfType);
                                photoEntryAdapter.assetId = statement.getLong(_columnIndexOfAssetId);
                            } else {
                                photoEntryAdapter = null;
                            }
                            Long l2 = null;
                            if (!statement.isNull(_columnIndexOfAssetId)) {
                                l2 = statement.getLong(_columnIndexOfAssetId);
                            }
                            // A null id_asset gives a null asset. Otherwise the asset comes from
                            // the map that loadAssets filled above.
                            AssetSnapshot assetSnapshot = l2 != null ? (AssetSnapshot) assetEntryMap.get(l2) : null;
                            PhotoEntryRecord photoEntryRecord = new PhotoEntryRecord();
                            photoEntryRecord.entry = photoEntryAdapter;
                            photoEntryRecord.asset = assetSnapshot;
                            entryAdapter = photoEntryRecord;
                        }
                        return entryAdapter;
                    } finally {
                        // Closing in finally releases the statement on every path, including the
                        // early return and any thrown error.
                        statement.close();
                    }
                case 1:
                    // Same two-pass steps as the newest-entry branch, but the ascending order
                    // picks the oldest entry. For example, (10, 2, 28) now comes before (10, 3,
                    // 5).
                    DbStatement statement2 = connection.prepare("SELECT * FROM photo_entries ORDER BY year ASC, month ASC, day ASC LIMIT 1");
                    try {
                        int _columnIndexOfId2 = StatementUtil.getColumnIndex(statement2, "id");
                        int _columnIndexOfCreatedAt2 = StatementUtil.getColumnIndex(statement2, "created_at");
                        int _columnIndexOfCreatedAtWithOffset2 = StatementUtil.getColumnIndex(statement2, "created_at_with_offset");
                        int _columnIndexOfCreatedAtOffset2 = StatementUtil.getColumnIndex(statement2, "created_at_offset");
                        int _columnIndexOfYear2 = StatementUtil.getColumnIndex(statement2, "year");
                        int _columnIndexOfMonth2 = StatementUtil.getColumnIndex(statement2, "month");
                        int _columnIndexOfDay2 = StatementUtil.getColumnIndex(statement2, "day");
                        int _columnIndexOfType2 = StatementUtil.getColumnIndex(statement2, "type");
                        int _columnIndexOfAssetId2 = StatementUtil.getColumnIndex(statement2, "id_asset");
                        // A fresh map for this branch, so ids from other calls never mix in.
                        AssetEntryMap assetEntryMap2 = new AssetEntryMap(null);
                        while (statement2.step()) {
                            Long l3 = null;
                            if (!statement2.isNull(_columnIndexOfAssetId2)) {
                                l3 = statement2.getLong(_columnIndexOfAssetId2);
                            }
                            if (l3 != null) {
                                assetEntryMap2.put(l3, null);
                            }
                        }
                        // As above, the rewind lets the mapping pass see the row the id pass
                        // already stepped over.
                        statement2.reset();
                        // Loads the asset for the single row's id, if any, before the record is
                        // assembled.
                        relationLoader.loadAssets(connection, assetEntryMap2);
                        // Null when the table is empty.
                        Object entryAdapter2 = null;
                        if (statement2.step()) {
                            PhotoEntryAdapter photoEntryAdapter2;
                            // Same rule as the newest branch: a record is always made for the row,
                            // but its entry is null only when all nine columns are null.
                            if (!statement2.isNull(_columnIndexOfId2) || !statement2.isNull(_columnIndexOfCreatedAt2) || !statement2.isNull(_columnIndexOfCreatedAtWithOffset2) || !statement2.isNull(_columnIndexOfCreatedAtOffset2) || !statement2.isNull(_columnIndexOfYear2) || !statement2.isNull(_columnIndexOfMonth2) || !statement2.isNull(_columnIndexOfDay2) || !statement2.isNull(_columnIndexOfType2) || !statement2.isNull(_columnIndexOfAssetId2)) {
                                photoEntryAdapter2 = new PhotoEntryAdapter();
                                photoEntryAdapter2.id = statement2.getLong(_columnIndexOfId2);
                                photoEntryAdapter2.createdAt = statement2.getLong(_columnIndexOfCreatedAt2);
                                photoEntryAdapter2.createdAtWithOffset = statement2.getLong(_columnIndexOfCreatedAtWithOffset2);
                                photoEntryAdapter2.createdAtOffset = statement2.getLong(_columnIndexOfCreatedAtOffset2);
                                photoEntryAdapter2.year = (int) statement2.getLong(_columnIndexOfYear2);
                                photoEntryAdapter2.month = (int) statement2.getLong(_columnIndexOfMonth2);
                                photoEntryAdapter2.day = (int) statement2.getLong(_columnIndexOfDay2);
                                photoEntryAdapter2.type = (int) statement2.getLong(_columnIndexOfType2);
                                photoEntryAdapter2.assetId = statement2.getLong(_columnIndexOfAssetId2);
                            } else {
                                photoEntryAdapter2 = null;
                            }
                            Long l4 = null;
                            if (!statement2.isNull(_columnIndexOfAssetId2)) {
                                l4 = statement2.getLong(_columnIndexOfAssetId2);
                            }
                            // The lookup keys on the boxed id, the same value that was put into
                            // the map during the first pass.
                            AssetSnapshot assetSnapshot2 = l4 != null ? (AssetSnapshot) assetEntryMap2.get(l4) : null;
                            PhotoEntryRecord photoEntryRecord2 = new PhotoEntryRecord();
                            photoEntryRecord2.entry = photoEntryAdapter2;
                            photoEntryRecord2.asset = assetSnapshot2;
                            entryAdapter2 = photoEntryRecord2;
                        }
                        return entryAdapter2;
                    } finally {
                        // Released in finally, just as in the newest branch.
                        statement2.close();
                    }
                default:
                    // Without ORDER BY or LIMIT, every row comes back in whatever order the
                    // database yields.
                    DbStatement statement3 = connection.prepare("SELECT * FROM photo_entries");
                    try {
                        int _columnIndexOfId3 = StatementUtil.getColumnIndex(statement3, "id");
                        int _columnIndexOfCreatedAt3 = StatementUtil.getColumnIndex(statement3, "created_at");
                        int _columnIndexOfCreatedAtWithOffset3 = StatementUtil.getColumnIndex(statement3, "created_at_with_offset");
                        int _columnIndexOfCreatedAtOffset3 = StatementUtil.getColumnIndex(statement3, "created_at_offset");
                        int _columnIndexOfYear3 = StatementUtil.getColumnIndex(statement3, "year");
                        int _columnIndexOfMonth3 = StatementUtil.getColumnIndex(statement3, "month");
                        int _columnIndexOfDay3 = StatementUtil.getColumnIndex(statement3, "day");
                        int _columnIndexOfType3 = StatementUtil.getColumnIndex(statement3, "type");
                        int _columnIndexOfAssetId3 = StatementUtil.getColumnIndex(statement3, "id_asset");
                        // Collects the asset ids of all rows, so a table of any size still makes a
                        // single loadAssets call.
                        AssetEntryMap assetEntryMap3 = new AssetEntryMap(null);
                        while (statement3.step()) {
                            Long l5 = null;
                            if (!statement3.isNull(_columnIndexOfAssetId3)) {
                                l5 = statement3.getLong(_columnIndexOfAssetId3);
                            }
                            if (l5 != null) {
                                assetEntryMap3.put(l5, null);
                            }
                        }
                        // Rewinds after the full scan, because the first pass stepped through
                        // every row.
                        statement3.reset();
                        relationLoader.loadAssets(connection, assetEntryMap3);
                        // Unlike the single-entry branches, an empty table yields an empty list,
                        // never null.
                        ArrayList arrayList = new ArrayList();
                        // Each row becomes one record in query order, including rows whose entry
                        // or asset is null.
                        while (statement3.step()) {
                            PhotoEntryAdapter photoEntryAdapter3;
                            if (!statement3.isNull(_columnIndexOfId3) || !statement3.isNull(_columnIndexOfCreatedAt3) || !statement3.isNull(_columnIndexOfCreatedAtWithOffset3) || !statement3.isNull(_columnIndexOfCreatedAtOffset3) || !statement3.isNull(_columnIndexOfYear3) || !statement3.isNull(_columnIndexOfMonth3) || !statement3.isNull(_columnIndexOfDay3) || !statement3.isNull(_columnIndexOfType3) || !statement3.isNull(_columnIndexOfAssetId3)) {
                                photoEntryAdapter3 = new PhotoEntryAdapter();
                                photoEntryAdapter3.id = statement3.getLong(_columnIndexOfId3);
                                photoEntryAdapter3.createdAt = statement3.getLong(_columnIndexOfCreatedAt3);
                                photoEntryAdapter3.createdAtWithOffset = statement3.getLong(_columnIndexOfCreatedAtWithOffset3);
                                photoEntryAdapter3.createdAtOffset = statement3.getLong(_columnIndexOfCreatedAtOffset3);
                                photoEntryAdapter3.year = (int) statement3.getLong(_columnIndexOfYear3);
                                photoEntryAdapter3.month = (int) statement3.getLong(_columnIndexOfMonth3);
                                photoEntryAdapter3.day = (int) statement3.getLong(_columnIndexOfDay3);
                                photoEntryAdapter3.type = (int) statement3.getLong(_columnIndexOfType3);
                                photoEntryAdapter3.assetId = statement3.getLong(_columnIndexOfAssetId3);
                            } else {
                                photoEntryAdapter3 = null;
                            }
                            Long l6 = null;
                            if (!statement3.isNull(_columnIndexOfAssetId3)) {
                                l6 = statement3.getLong(_columnIndexOfAssetId3);
                            }
                            // The id is unboxed here before lookup; a row without id_asset skips
                            // the lookup and gets a null asset.
                            AssetSnapshot assetSnapshot3 = l6 != null ? (AssetSnapshot) assetEntryMap3.get(l6.longValue()) : null;
                            PhotoEntryRecord photoEntryRecord3 = new PhotoEntryRecord();
                            photoEntryRecord3.entry = photoEntryAdapter3;
                            photoEntryRecord3.asset = assetSnapshot3;
                            arrayList.add(photoEntryRecord3);
                        }
                        return arrayList;
                    } finally {
                        // Closed in finally, so even a failure midway through the scan releases
                        // the statement.
                        statement3.close();
                    }
            }
        } catch (Throwable t) {
            // Checked and unchecked failures alike propagate as the original throwable, unwrapped.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // Erasure makes this cast unchecked at runtime, so t leaves as it is. The RuntimeException
        // return type only lets callers write throw; no value is ever returned.
        throw (T) t;
    }

    /**
     * i becomes the variant: 0 and 1 select the single-entry queries, and anything else reads all
     * rows.
     */
    public PhotoEntryQuery(PhotoEntriesDao relationLoader, int i) {
        this.variant = i;
        this.relationLoader = relationLoader;
    }
}
