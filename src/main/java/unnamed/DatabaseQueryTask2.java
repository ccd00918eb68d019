/*
 * Runs one of three SQL queries on a SqliteDatabase, chosen by kind, and turns each result row
 * into a record that pairs the row's entity with a related object. Each branch walks one prepared
 * statement twice. The first pass collects the related keys into an AssetEntryMap, and the handler
 * DAO fills that map. After a reset, the second pass builds the entities and looks up each one's
 * related object by key. The handler must be the DAO type that matches kind and the receiver must
 * be a SqliteDatabase, or the casts throw ClassCastException.
 */
package unnamed;

import java.util.ArrayList;

public final class DatabaseQueryTask2 implements Callback7 {
    /**
     * Selects the query: 0 reads challenge_kinds by asset id, 1 reads measurement_entries by type,
     * and any other value reads photo_entries by asset id.
     */
    public final int kind;
    public final Object handler;
    /**
     * The single value bound to the query's one parameter; for kind 1 it is compared with the type
     * column rather than an asset id.
     */
    public final long assetId;

    public DatabaseQueryTask2(Object handler, long assetId, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.assetId = assetId;
    }

    /**
     * Returns an ArrayList holding one record per row the statement returns; an empty result set
     * gives an empty list.
     */
    @Override
    public final Object transform(Object receiver) {
        switch (this.kind) {
            case 0:
                ChallengeKindsDao store = (ChallengeKindsDao) this.handler;
                SqliteDatabase db = (SqliteDatabase) receiver;
                long assetId = this.assetId;
                DbStatement _stmt = db.prepare("SELECT * FROM challenge_kinds WHERE id_asset=?");
                try {
                    // SQLite parameter indexes start at 1, so index 1 binds the only "?" in the
                    // query.
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, assetId);
                    // Column positions are looked up by name once, so both passes below read by
                    // position; with SELECT * they follow the table's column order.
                    int _cursorIndexOfId = StatementUtil.getColumnIndex(_stmt, "id");
                    int _cursorIndexOfCreatedAt = StatementUtil.getColumnIndex(_stmt, "created_at");
                    int _cursorIndexOfCreatedAtWithOffset = StatementUtil.getColumnIndex(_stmt, "created_at_with_offset");
                    int _cursorIndexOfCreatedAtOffset = StatementUtil.getColumnIndex(_stmt, "created_at_offset");
                    int _cursorIndexOfPredefinedChallengeId = StatementUtil.getColumnIndex(_stmt, "id_predefined");
                    int _cursorIndexOfName = StatementUtil.getColumnIndex(_stmt, "name");
                    int _cursorIndexOfEmoji = StatementUtil.getColumnIndex(_stmt, "emoji");
                    int _cursorIndexOfAssetId = StatementUtil.getColumnIndex(_stmt, "id_asset");
                    int _cursorIndexOfImageName = StatementUtil.getColumnIndex(_stmt, "image_name");
                    // Starts with keys only: the first pass puts each id with a null value, and
                    // store.loadAssets fills in the values.
                    AssetEntryMap _collectionAsset = new AssetEntryMap(null);
                    while (_stmt.step()) {
                        Long _key;
                        // A row with a NULL id_asset adds no key, so its record later gets a null
                        // asset.
                        if (_stmt.isNull(_cursorIndexOfAssetId)) {
                            _key = null;
                        } else {
                            _key = _stmt.getLong(_cursorIndexOfAssetId);
                        }
                        Long _key_1 = _key;
                        if (_key_1 != null) {
                            _collectionAsset.put(_key_1, null);
                        }
                    }
                    // Rewinds the statement so the second loop reads the same rows again from the
                    // first one, with the parameter still bound.
                    _stmt.reset();
                    // The map is filled before any entity is built, so every lookup in the second
                    // pass sees loaded values.
                    store.loadAssets(db, _collectionAsset);
                    ArrayList _result = new ArrayList();
                    while (_stmt.step()) {
                        ChallengeKindData _tmpChallengeKind;
                        // An entity is built unless every column is NULL. An all-NULL row still
                        // adds a record, with kind set to null. A row with id 3 and a NULL name
                        // builds an entity whose name is null.
                        if (!(_stmt.isNull(_cursorIndexOfId) && _stmt.isNull(_cursorIndexOfCreatedAt) && _stmt.isNull(_cursorIndexOfCreatedAtWithOffset) && _stmt.isNull(_cursorIndexOfCreatedAtOffset) && _stmt.isNull(_cursorIndexOfPredefinedChallengeId) && _stmt.isNull(_cursorIndexOfName) && _stmt.isNull(_cursorIndexOfEmoji) && _stmt.isNull(_cursorIndexOfAssetId) && _stmt.isNull(_cursorIndexOfImageName))) {
                            _tmpChallengeKind = new ChallengeKindData();
                            _tmpChallengeKind.kindId = _stmt.getLong(_cursorIndexOfId);
                            _tmpChallengeKind.createdAtMillis = _stmt.getLong(_cursorIndexOfCreatedAt);
                            _tmpChallengeKind.localCreatedAtMillis = _stmt.getLong(_cursorIndexOfCreatedAtWithOffset);
                            _tmpChallengeKind.offsetMillis = _stmt.getLong(_cursorIndexOfCreatedAtOffset);
                            if (_stmt.isNull(_cursorIndexOfPredefinedChallengeId)) {
                                _tmpChallengeKind.predefinedChallengeId = null;
                            } else {
                                // The 64-bit column value is narrowed to int before it is stored.
                                _tmpChallengeKind.predefinedChallengeId = (int) _stmt.getLong(_cursorIndexOfPredefinedChallengeId);
                            }
                            if (_stmt.isNull(_cursorIndexOfName)) {
                                _tmpChallengeKind.name = null;
                            } else {
                                _tmpChallengeKind.name = _stmt.getText(_cursorIndexOfName);
                            }
                            if (_stmt.isNull(_cursorIndexOfEmoji)) {
                                _tmpChallengeKind.emoji = null;
                            } else {
                                _tmpChallengeKind.emoji = _stmt.getText(_cursorIndexOfEmoji);
                            }
                            if (_stmt.isNull(_cursorIndexOfAssetId)) {
                                _tmpChallengeKind.assetId = null;
                            } else {
                                _tmpChallengeKind.assetId = _stmt.getLong(_cursorIndexOfAssetId);
                            }
                            if (_stmt.isNull(_cursorIndexOfImageName)) {
                                _tmpChallengeKind.imageName = null;
                            } else {
                                _tmpChallengeKind.imageName = _stmt.getText(_cursorIndexOfImageName);
                            }
                        } else {
                            _tmpChallengeKind = null;
                        }
                        // The key is read from the row again rather than from the entity, because
                        // the entity may be null.
                        Long _key_2;
                        if (_stmt.isNull(_cursorIndexOfAssetId)) {
                            _key_2 = null;
                        } else {
                            _key_2 = _stmt.getLong(_cursorIndexOfAssetId);
                        }
                        // A NULL id_asset gives a null asset. Otherwise the record gets whatever
                        // loadAssets stored for that id.
                        AssetSnapshot _tmpAssetRow = _key_2 != null ? (AssetSnapshot) _collectionAsset.get(_key_2.longValue()) : null;
                        ChallengeKindRecord _item = new ChallengeKindRecord();
                        _item.kind = _tmpChallengeKind;
                        _item.asset = _tmpAssetRow;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            case 1:
                MeasurementEntriesDao adapter = (MeasurementEntriesDao) this.handler;
                SqliteDatabase db2 = (SqliteDatabase) receiver;
                long type = this.assetId;
                // Newest first: a row with year 10 and month 1 comes before one with year 9 and
                // month 12, and ties on year and month fall back to day descending.
                DbStatement _stmt2 = db2.prepare("SELECT * FROM measurement_entries WHERE type=? ORDER BY year DESC, month DESC, day DESC");
                try {
                    int _argIndex2 = 1;
                    _stmt2.bindLong(_argIndex2, type);
                    int _cursorIndexOfId2 = StatementUtil.getColumnIndex(_stmt2, "id");
                    int _cursorIndexOfCreatedAt2 = StatementUtil.getColumnIndex(_stmt2, "created_at");
                    int _cursorIndexOfCreatedAtWithOffset2 = StatementUtil.getColumnIndex(_stmt2, "created_at_with_offset");
                    int _cursorIndexOfCreatedAtOffset2 = StatementUtil.getColumnIndex(_stmt2, "created_at_offset");
                    int _cursorIndexOfYear = StatementUtil.getColumnIndex(_stmt2, "year");
                    int _cursorIndexOfMonth = StatementUtil.getColumnIndex(_stmt2, "month");
                    int _cursorIndexOfDay = StatementUtil.getColumnIndex(_stmt2, "day");
                    int _cursorIndexOfType = StatementUtil.getColumnIndex(_stmt2, "type");
                    int _cursorIndexOfValue = StatementUtil.getColumnIndex(_stmt2, "value");
                    // Keyed by the type column of each entry; adapter.loadMeasurementTypes fills
                    // the values.
                    AssetEntryMap _collectionAsset_1 = new AssetEntryMap(null);
                    while (_stmt2.step()) {
                        Long _key_3;
                        // An entry with a NULL type contributes no key, so its record's
                        // measurementType is null.
                        if (_stmt2.isNull(_cursorIndexOfType)) {
                            _key_3 = null;
                        } else {
                            _key_3 = _stmt2.getLong(_cursorIndexOfType);
                        }
                        Long _key_4 = _key_3;
                        if (_key_4 != null) {
                            _collectionAsset_1.put(_key_4, null);
                        }
                    }
                    // Rewinds so the second loop reads the same rows in the same year/month/day
                    // order.
                    _stmt2.reset();
                    adapter.loadMeasurementTypes(db2, _collectionAsset_1);
                    ArrayList _result_1 = new ArrayList();
                    while (_stmt2.step()) {
                        MeasurementEntryAdapter _tmpMeasurementEntry;
                        // A row with every column NULL yields a record with a null entry; any
                        // non-NULL column builds the entity.
                        if (!(_stmt2.isNull(_cursorIndexOfId2) && _stmt2.isNull(_cursorIndexOfCreatedAt2) && _stmt2.isNull(_cursorIndexOfCreatedAtWithOffset2) && _stmt2.isNull(_cursorIndexOfCreatedAtOffset2) && _stmt2.isNull(_cursorIndexOfYear) && _stmt2.isNull(_cursorIndexOfMonth) && _stmt2.isNull(_cursorIndexOfDay) && _stmt2.isNull(_cursorIndexOfType) && _stmt2.isNull(_cursorIndexOfValue))) {
                            _tmpMeasurementEntry = new MeasurementEntryAdapter();
                            _tmpMeasurementEntry.id = _stmt2.getLong(_cursorIndexOfId2);
                            _tmpMeasurementEntry.createdAt = _stmt2.getLong(_cursorIndexOfCreatedAt2);
                            _tmpMeasurementEntry.createdAtWithOffset = _stmt2.getLong(_cursorIndexOfCreatedAtWithOffset2);
                            _tmpMeasurementEntry.createdAtOffset = _stmt2.getLong(_cursorIndexOfCreatedAtOffset2);
                            // Year, month and day are narrowed from long to int, and value from
                            // double to float.
                            _tmpMeasurementEntry.year = (int) _stmt2.getLong(_cursorIndexOfYear);
                            _tmpMeasurementEntry.month = (int) _stmt2.getLong(_cursorIndexOfMonth);
                            _tmpMeasurementEntry.day = (int) _stmt2.getLong(_cursorIndexOfDay);
                            _tmpMeasurementEntry.type = _stmt2.getLong(_cursorIndexOfType);
                            _tmpMeasurementEntry.value = (float) _stmt2.getDouble(_cursorIndexOfValue);
                        } else {
                            _tmpMeasurementEntry = null;
                        }
                        Long _key_5;
                        if (_stmt2.isNull(_cursorIndexOfType)) {
                            _key_5 = null;
                        } else {
                            _key_5 = _stmt2.getLong(_cursorIndexOfType);
                        }
                        // Looks up the measurement type by the row's type value; a NULL type gives
                        // null.
                        MeasurementTypeData _tmpMeasurementType = _key_5 != null ? (MeasurementTypeData) _collectionAsset_1.get(_key_5.longValue()) : null;
                        MeasurementEntryRecord _item_1 = new MeasurementEntryRecord();
                        _item_1.entry = _tmpMeasurementEntry;
                        _item_1.measurementType = _tmpMeasurementType;
                        _result_1.add(_item_1);
                    }
                    // The records follow the query's descending date order.
                    return _result_1;
                } finally {
                    _stmt2.close();
                }
            // Reached for every kind other than 0 and 1.
            default:
                PhotoEntriesDao relationLoader = (PhotoEntriesDao) this.handler;
                SqliteDatabase db3 = (SqliteDatabase) receiver;
                long assetId2 = this.assetId;
                // Has no ORDER BY, so records follow the order in which the statement returns
                // rows.
                DbStatement _stmt3 = db3.prepare("SELECT * FROM photo_entries WHERE id_asset=?");
                try {
                    int _argIndex3 = 1;
                    _stmt3.bindLong(_argIndex3, assetId2);
                    int _cursorIndexOfId3 = StatementUtil.getColumnIndex(_stmt3, "id");
                    int _cursorIndexOfCreatedAt3 = StatementUtil.getColumnIndex(_stmt3, "created_at");
                    int _cursorIndexOfCreatedAtWithOffset3 = StatementUtil.getColumnIndex(_stmt3, "created_at_with_offset");
                    int _cursorIndexOfCreatedAtOffset3 = StatementUtil.getColumnIndex(_stmt3, "created_at_offset");
                    int _cursorIndexOfYear2 = StatementUtil.getColumnIndex(_stmt3, "year");
                    int _cursorIndexOfMonth2 = StatementUtil.getColumnIndex(_stmt3, "month");
                    int _cursorIndexOfDay2 = StatementUtil.getColumnIndex(_stmt3, "day");
                    int _cursorIndexOfType2 = StatementUtil.getColumnIndex(_stmt3, "type");
                    int _cursorIndexOfAssetId2 = StatementUtil.getColumnIndex(_stmt3, "id_asset");
                    // Keyed by id_asset, like the challenge_kinds branch;
                    // relationLoader.loadAssets fills the values.
                    AssetEntryMap _collectionAsset_2 = new AssetEntryMap(null);
                    while (_stmt3.step()) {
                        Long _key_6;
                        if (_stmt3.isNull(_cursorIndexOfAssetId2)) {
                            _key_6 = null;
                        } else {
                            _key_6 = _stmt3.getLong(_cursorIndexOfAssetId2);
                        }
                        Long _key_7 = _key_6;
                        if (_key_7 != null) {
                            _collectionAsset_2.put(_key_7, null);
                        }
                    }
                    // Rewinds so the second loop reads the rows again after the assets are loaded.
                    _stmt3.reset();
                    relationLoader.loadAssets(db3, _collectionAsset_2);
                    ArrayList _result_2 = new ArrayList();
                    while (_stmt3.step()) {
                        PhotoEntryAdapter _tmpPhotoEntry;
                        // An all-NULL row adds a record with a null entry; any other row builds
                        // the entity.
                        if (!(_stmt3.isNull(_cursorIndexOfId3) && _stmt3.isNull(_cursorIndexOfCreatedAt3) && _stmt3.isNull(_cursorIndexOfCreatedAtWithOffset3) && _stmt3.isNull(_cursorIndexOfCreatedAtOffset3) && _stmt3.isNull(_cursorIndexOfYear2) && _stmt3.isNull(_cursorIndexOfMonth2) && _stmt3.isNull(_cursorIndexOfDay2) && _stmt3.isNull(_cursorIndexOfType2) && _stmt3.isNull(_cursorIndexOfAssetId2))) {
                            _tmpPhotoEntry = new PhotoEntryAdapter();
                            _tmpPhotoEntry.id = _stmt3.getLong(_cursorIndexOfId3);
                            _tmpPhotoEntry.createdAt = _stmt3.getLong(_cursorIndexOfCreatedAt3);
                            _tmpPhotoEntry.createdAtWithOffset = _stmt3.getLong(_cursorIndexOfCreatedAtWithOffset3);
                            _tmpPhotoEntry.createdAtOffset = _stmt3.getLong(_cursorIndexOfCreatedAtOffset3);
                            _tmpPhotoEntry.year = (int) _stmt3.getLong(_cursorIndexOfYear2);
                            _tmpPhotoEntry.month = (int) _stmt3.getLong(_cursorIndexOfMonth2);
                            _tmpPhotoEntry.day = (int) _stmt3.getLong(_cursorIndexOfDay2);
                            // Here type is narrowed to int, whereas the measurement branch keeps
                            // it as a long.
                            _tmpPhotoEntry.type = (int) _stmt3.getLong(_cursorIndexOfType2);
                            _tmpPhotoEntry.assetId = _stmt3.getLong(_cursorIndexOfAssetId2);
                        } else {
                            _tmpPhotoEntry = null;
                        }
                        Long _key_8;
                        if (_stmt3.isNull(_cursorIndexOfAssetId2)) {
                            _key_8 = null;
                        } else {
                            _key_8 = _stmt3.getLong(_cursorIndexOfAssetId2);
                        }
                        // A NULL id_asset gives a null asset; otherwise the record gets the value
                        // that loadAssets stored for that id.
                        AssetSnapshot _tmpAssetRow_1 = _key_8 != null ? (AssetSnapshot) _collectionAsset_2.get(_key_8.longValue()) : null;
                        PhotoEntryRecord _item_2 = new PhotoEntryRecord();
                        _item_2.entry = _tmpPhotoEntry;
                        _item_2.asset = _tmpAssetRow_1;
                        _result_2.add(_item_2);
                    }
                    return _result_2;
                } finally {
                    _stmt3.close();
                }
        }
    }
}
