/*
 * Turns an input object into a result in one of three ways, picked by kind. Kind 0 reads
 * challenges in a given state and pairs each with its kind record. Kind 1 does the same and also
 * attaches each challenge's list of day snapshots. Any other kind inserts a collection into a
 * list. The two query kinds read the rows twice: a first pass gathers foreign keys into maps, the
 * ChallengesDao in payload is handed those maps, and after a reset a second pass builds one result
 * object per row. Any throwable is rethrown unchanged, without wrapping.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ChallengeLoader2 implements Transformer4 {
    /**
     * In kinds 0 and 1 this is the state value bound into the query; in the list kind it is the
     * insertion position.
     */
    public final int index;
    /**
     * Holds either the ChallengesDao used to load related rows or the collection to insert,
     * depending on which constructor ran.
     */
    public final Object payload;
    /**
     * Only 0 and 1 are matched by the switch; every other value, including the 2 set by the
     * collection constructor, takes the default branch.
     */
    public final int kind;

    /**
     * Kinds 0 and 1 expect a SqliteDatabase connection and every other kind expects a List; a
     * wrong type raises a ClassCastException, which is rethrown as is.
     */
    @Override
    public final Object transform(Object object) {
        try {
            switch (kind) {
                default:
                    // Inserts every element of payload starting at index and returns the boxed
                    // boolean from addAll. For example, [a, b] with index 1 and payload [x]
                    // becomes [a, x, b]. An index below 0 or above the list size throws
                    // IndexOutOfBoundsException.
                    List list = (List) object;
                    return list.addAll(index, (Collection) payload);
                case 0: {
                    SqliteDatabase conn = (SqliteDatabase) object;
                    // The single placeholder is filled with index, so only challenges whose state
                    // equals it are returned.
                    final String _sql2 = "SELECT * FROM challenges WHERE state=?";
                    final DbStatement _stmt2 = conn.prepare(_sql2);
                    try {
                        long _bindIndex = index;
                        // Placeholders are numbered from 1, and the int index is widened to long
                        // for binding.
                        _stmt2.bindLong(1, _bindIndex);
                        // Columns are found by name, so the reads below do not depend on the
                        // column order that SELECT * yields.
                        int _columnIndexOfId = StatementUtil.getColumnIndex(_stmt2, "id");
                        int _columnIndexOfCreatedAt = StatementUtil.getColumnIndex(_stmt2, "created_at");
                        int _columnIndexOfCreatedAtWithOffset = StatementUtil.getColumnIndex(_stmt2, "created_at_with_offset");
                        int _columnIndexOfCreatedAtOffset = StatementUtil.getColumnIndex(_stmt2, "created_at_offset");
                        int _columnIndexOfStartYear = StatementUtil.getColumnIndex(_stmt2, "start_year");
                        int _columnIndexOfStartMonth = StatementUtil.getColumnIndex(_stmt2, "start_month");
                        int _columnIndexOfStartDay = StatementUtil.getColumnIndex(_stmt2, "start_day");
                        int _columnIndexOfIdPredefined = StatementUtil.getColumnIndex(_stmt2, "id_predefined");
                        int _columnIndexOfFrequency = StatementUtil.getColumnIndex(_stmt2, "frequency");
                        int _columnIndexOfState = StatementUtil.getColumnIndex(_stmt2, "state");
                        int _columnIndexOfIsReminderEnabled = StatementUtil.getColumnIndex(_stmt2, "is_reminder_enabled");
                        int _columnIndexOfStopReminderWhenAccomplished = StatementUtil.getColumnIndex(_stmt2, "stop_reminder_when_accomplished");
                        int _columnIndexOfReminderTime = StatementUtil.getColumnIndex(_stmt2, "reminder_time");
                        int _columnIndexOfHasCompletedDetailScreenBeenSeen = StatementUtil.getColumnIndex(_stmt2, "has_completed_detail_screen_been_seen");
                        int _columnIndexOfIdChallengeKind = StatementUtil.getColumnIndex(_stmt2, "id_challenge_kind");
                        // Maps kind id to kind record; keys are put with null values here, and the
                        // DAO call receives the map once every id is known.
                        final AssetEntryMap<ChallengeKindRecord> _collectionChallengeKind = new AssetEntryMap<>(null);
                        // First pass: it only collects kind ids. Rows with a null kind id add
                        // nothing, and a repeated id just puts the same key again.
                        while (_stmt2.step()) {
                            final Long _tmpKey = _stmt2.isNull(_columnIndexOfIdChallengeKind) ? null : _stmt2.getLong(_columnIndexOfIdChallengeKind);
                            if (_tmpKey != null) {
                                _collectionChallengeKind.put(_tmpKey, null);
                            }
                        }
                        // Rewinds the statement so the second loop reads the same rows from the
                        // start.
                        _stmt2.reset();
                        ((ChallengesDao) payload).fetchChallengeKinds(conn, _collectionChallengeKind);
                        final ArrayList<ChallengeWithDetail> _result3 = new ArrayList<>();
                        while (_stmt2.step()) {
                            final ChallengeEntity _tmpChallenge2;
                            // The challenge is null only when all fifteen columns are null;
                            // otherwise every field is read from the row.
                            if (_stmt2.isNull(_columnIndexOfId) && _stmt2.isNull(_columnIndexOfCreatedAt) && _stmt2.isNull(_columnIndexOfCreatedAtWithOffset) && _stmt2.isNull(_columnIndexOfCreatedAtOffset) && _stmt2.isNull(_columnIndexOfStartYear) && _stmt2.isNull(_columnIndexOfStartMonth) && _stmt2.isNull(_columnIndexOfStartDay) && _stmt2.isNull(_columnIndexOfIdPredefined) && _stmt2.isNull(_columnIndexOfFrequency) && _stmt2.isNull(_columnIndexOfState) && _stmt2.isNull(_columnIndexOfIsReminderEnabled) && _stmt2.isNull(_columnIndexOfStopReminderWhenAccomplished) && _stmt2.isNull(_columnIndexOfReminderTime) && _stmt2.isNull(_columnIndexOfHasCompletedDetailScreenBeenSeen) && _stmt2.isNull(_columnIndexOfIdChallengeKind)) {
                                _tmpChallenge2 = null;
                            } else {
                                _tmpChallenge2 = new ChallengeEntity();
                                _tmpChallenge2.id = _stmt2.getLong(_columnIndexOfId);
                                _tmpChallenge2.createdAt = _stmt2.getLong(_columnIndexOfCreatedAt);
                                _tmpChallenge2.createdAtWithOffset = _stmt2.getLong(_columnIndexOfCreatedAtWithOffset);
                                _tmpChallenge2.createdAtOffset = _stmt2.getLong(_columnIndexOfCreatedAtOffset);
                                // Integer columns come back as long and are narrowed with an int
                                // cast, which keeps only the low 32 bits.
                                _tmpChallenge2.startYear = (int) _stmt2.getLong(_columnIndexOfStartYear);
                                _tmpChallenge2.startMonth = (int) _stmt2.getLong(_columnIndexOfStartMonth);
                                _tmpChallenge2.startDay = (int) _stmt2.getLong(_columnIndexOfStartDay);
                                _tmpChallenge2.idPredefined = (int) _stmt2.getLong(_columnIndexOfIdPredefined);
                                _tmpChallenge2.frequency = (int) _stmt2.getLong(_columnIndexOfFrequency);
                                _tmpChallenge2.state = (int) _stmt2.getLong(_columnIndexOfState);
                                // Flag columns are true for any nonzero value: 1 gives true and 0
                                // gives false.
                                _tmpChallenge2.isReminderEnabled = ((int) _stmt2.getLong(_columnIndexOfIsReminderEnabled)) != 0;
                                _tmpChallenge2.stopReminderWhenAccomplished = ((int) _stmt2.getLong(_columnIndexOfStopReminderWhenAccomplished)) != 0;
                                _tmpChallenge2.reminderTime = (int) _stmt2.getLong(_columnIndexOfReminderTime);
                                _tmpChallenge2.hasCompletedDetailScreenBeenSeen = ((int) _stmt2.getLong(_columnIndexOfHasCompletedDetailScreenBeenSeen)) != 0;
                                _tmpChallenge2.idChallengeKind = _stmt2.getLong(_columnIndexOfIdChallengeKind);
                            }
                            // The kind is looked up by the row's own kind id; a null id gives a
                            // null kind.
                            final Long _tmpKey2 = _stmt2.isNull(_columnIndexOfIdChallengeKind) ? null : _stmt2.getLong(_columnIndexOfIdChallengeKind);
                            final ChallengeKindRecord _tmpKind2 = _tmpKey2 != null ? _collectionChallengeKind.get(_tmpKey2) : null;
                            // Every row adds one wrapper, even when its challenge is null, so the
                            // result has one entry per matching row.
                            final ChallengeWithDetail _item3 = new ChallengeWithDetail();
                            _item3.challenge = _tmpChallenge2;
                            _item3.kind = _tmpKind2;
                            _result3.add(_item3);
                        }
                        return _result3;
                    } finally {
                        // Closes the statement on a normal return and on a thrown exception alike.
                        _stmt2.close();
                    }
                }
                // Runs the same query as kind 0, but each result also carries the day snapshots
                // keyed by challenge id.
                case 1: {
                    SqliteDatabase conn = (SqliteDatabase) object;
                    final String _sql = "SELECT * FROM challenges WHERE state=?";
                    final DbStatement _stmt = conn.prepare(_sql);
                    try {
                        long _bindIndex = index;
                        _stmt.bindLong(1, _bindIndex);
                        int _columnIndexOfId = StatementUtil.getColumnIndex(_stmt, "id");
                        int _columnIndexOfCreatedAt = StatementUtil.getColumnIndex(_stmt, "created_at");
                        int _columnIndexOfCreatedAtWithOffset = StatementUtil.getColumnIndex(_stmt, "created_at_with_offset");
                        int _columnIndexOfCreatedAtOffset = StatementUtil.getColumnIndex(_stmt, "created_at_offset");
                        int _columnIndexOfStartYear = StatementUtil.getColumnIndex(_stmt, "start_year");
                        int _columnIndexOfStartMonth = StatementUtil.getColumnIndex(_stmt, "start_month");
                        int _columnIndexOfStartDay = StatementUtil.getColumnIndex(_stmt, "start_day");
                        int _columnIndexOfIdPredefined = StatementUtil.getColumnIndex(_stmt, "id_predefined");
                        int _columnIndexOfFrequency = StatementUtil.getColumnIndex(_stmt, "frequency");
                        int _columnIndexOfState = StatementUtil.getColumnIndex(_stmt, "state");
                        int _columnIndexOfIsReminderEnabled = StatementUtil.getColumnIndex(_stmt, "is_reminder_enabled");
                        int _columnIndexOfStopReminderWhenAccomplished = StatementUtil.getColumnIndex(_stmt, "stop_reminder_when_accomplished");
                        int _columnIndexOfReminderTime = StatementUtil.getColumnIndex(_stmt, "reminder_time");
                        int _columnIndexOfHasCompletedDetailScreenBeenSeen = StatementUtil.getColumnIndex(_stmt, "has_completed_detail_screen_been_seen");
                        int _columnIndexOfIdChallengeKind = StatementUtil.getColumnIndex(_stmt, "id_challenge_kind");
                        // Maps challenge id to its day snapshots; the first pass gives each id its
                        // own empty list.
                        final AssetEntryMap<ArrayList<ChallengeDaySnapshot>> _collectionChallengeDay = new AssetEntryMap<>(null);
                        final AssetEntryMap<ChallengeKindRecord> _collectionChallengeKind = new AssetEntryMap<>(null);
                        while (_stmt.step()) {
                            final Long _tmpKey = _stmt.isNull(_columnIndexOfId) ? null : _stmt.getLong(_columnIndexOfId);
                            // The containsKey check keeps the first list for a repeated id instead
                            // of replacing it with a new one.
                            if (_tmpKey != null && !_collectionChallengeDay.containsKey(_tmpKey)) {
                                _collectionChallengeDay.put(_tmpKey, new ArrayList<>());
                            }
                            final Long _tmpKey_1 = _stmt.isNull(_columnIndexOfIdChallengeKind) ? null : _stmt.getLong(_columnIndexOfIdChallengeKind);
                            if (_tmpKey_1 != null) {
                                _collectionChallengeKind.put(_tmpKey_1, null);
                            }
                        }
                        // Rewinds for the second pass; both DAO calls come after it so that both
                        // maps are handed over before any result row is built.
                        _stmt.reset();
                        ((ChallengesDao) payload).fetchChildren(conn, _collectionChallengeDay);
                        ((ChallengesDao) payload).fetchChallengeKinds(conn, _collectionChallengeKind);
                        final ArrayList<ChallengeAggregate> _result = new ArrayList<>();
                        while (_stmt.step()) {
                            final ChallengeWithDetail _tmpChallengeWithDetail_1;
                            // A row whose fifteen columns are all null gives a null detail
                            // wrapper; otherwise the challenge and its kind are built as in kind
                            // 0.
                            if (_stmt.isNull(_columnIndexOfId) && _stmt.isNull(_columnIndexOfCreatedAt) && _stmt.isNull(_columnIndexOfCreatedAtWithOffset) && _stmt.isNull(_columnIndexOfCreatedAtOffset) && _stmt.isNull(_columnIndexOfStartYear) && _stmt.isNull(_columnIndexOfStartMonth) && _stmt.isNull(_columnIndexOfStartDay) && _stmt.isNull(_columnIndexOfIdPredefined) && _stmt.isNull(_columnIndexOfFrequency) && _stmt.isNull(_columnIndexOfState) && _stmt.isNull(_columnIndexOfIsReminderEnabled) && _stmt.isNull(_columnIndexOfStopReminderWhenAccomplished) && _stmt.isNull(_columnIndexOfReminderTime) && _stmt.isNull(_columnIndexOfHasCompletedDetailScreenBeenSeen) && _stmt.isNull(_columnIndexOfIdChallengeKind)) {
                                _tmpChallengeWithDetail_1 = null;
                            } else {
                                final ChallengeEntity _tmpChallenge;
                                if (_stmt.isNull(_columnIndexOfId) && _stmt.isNull(_columnIndexOfCreatedAt) && _stmt.isNull(_columnIndexOfCreatedAtWithOffset) && _stmt.isNull(_columnIndexOfCreatedAtOffset) && _stmt.isNull(_columnIndexOfStartYear) && _stmt.isNull(_columnIndexOfStartMonth) && _stmt.isNull(_columnIndexOfStartDay) && _stmt.isNull(_columnIndexOfIdPredefined) && _stmt.isNull(_columnIndexOfFrequency) && _stmt.isNull(_columnIndexOfState) && _stmt.isNull(_columnIndexOfIsReminderEnabled) && _stmt.isNull(_columnIndexOfStopReminderWhenAccomplished) && _stmt.isNull(_columnIndexOfReminderTime) && _stmt.isNull(_columnIndexOfHasCompletedDetailScreenBeenSeen) && _stmt.isNull(_columnIndexOfIdChallengeKind)) {
                                    _tmpChallenge = null;
                                } else {
                                    _tmpChallenge = new ChallengeEntity();
                                    _tmpChallenge.id = _stmt.getLong(_columnIndexOfId);
                                    _tmpChallenge.createdAt = _stmt.getLong(_columnIndexOfCreatedAt);
                                    _tmpChallenge.createdAtWithOffset = _stmt.getLong(_columnIndexOfCreatedAtWithOffset);
                                    _tmpChallenge.createdAtOffset = _stmt.getLong(_columnIndexOfCreatedAtOffset);
                                    _tmpChallenge.startYear = (int) _stmt.getLong(_columnIndexOfStartYear);
                                    _tmpChallenge.startMonth = (int) _stmt.getLong(_columnIndexOfStartMonth);
                                    _tmpChallenge.startDay = (int) _stmt.getLong(_columnIndexOfStartDay);
                                    _tmpChallenge.idPredefined = (int) _stmt.getLong(_columnIndexOfIdPredefined);
                                    _tmpChallenge.frequency = (int) _stmt.getLong(_columnIndexOfFrequency);
                                    _tmpChallenge.state = (int) _stmt.getLong(_columnIndexOfState);
                                    _tmpChallenge.isReminderEnabled = ((int) _stmt.getLong(_columnIndexOfIsReminderEnabled)) != 0;
                                    _tmpChallenge.stopReminderWhenAccomplished = ((int) _stmt.getLong(_columnIndexOfStopReminderWhenAccomplished)) != 0;
                                    _tmpChallenge.reminderTime = (int) _stmt.getLong(_columnIndexOfReminderTime);
                                    _tmpChallenge.hasCompletedDetailScreenBeenSeen = ((int) _stmt.getLong(_columnIndexOfHasCompletedDetailScreenBeenSeen)) != 0;
                                    _tmpChallenge.idChallengeKind = _stmt.getLong(_columnIndexOfIdChallengeKind);
                                }
                                final Long _tmpKey_2 = _stmt.isNull(_columnIndexOfIdChallengeKind) ? null : _stmt.getLong(_columnIndexOfIdChallengeKind);
                                final ChallengeKindRecord _tmpKind = _tmpKey_2 != null ? _collectionChallengeKind.get(_tmpKey_2) : null;
                                _tmpChallengeWithDetail_1 = new ChallengeWithDetail();
                                _tmpChallengeWithDetail_1.challenge = _tmpChallenge;
                                _tmpChallengeWithDetail_1.kind = _tmpKind;
                            }
                            // A row with an id takes the list stored under that id in the map; a
                            // null id gets a fresh empty list instead of a lookup.
                            final Long _tmpKey_3 = _stmt.isNull(_columnIndexOfId) ? null : _stmt.getLong(_columnIndexOfId);
                            final ArrayList<ChallengeDaySnapshot> _tmpDaysCollection_1 = _tmpKey_3 != null ? _collectionChallengeDay.get(_tmpKey_3) : new ArrayList<>();
                            // Builds one aggregate per row, holding the detail wrapper (which may
                            // be null) and the day list.
                            final ChallengeAggregate _item_1 = new ChallengeAggregate();
                            _item_1.challengeWithDetail = _tmpChallengeWithDetail_1;
                            _item_1.children = _tmpDaysCollection_1;
                            _result.add(_item_1);
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
            }
        } catch (Throwable th) {
            // rethrowUnchecked never returns; the throw in front lets the compiler see that this
            // branch ends. Checked exceptions pass through without being wrapped.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Builds a query transformer: kind picks 0 or 1, and index is the state value to match.
     */
    public ChallengeLoader2(ChallengesDao loader, int index, int kind) {
        this.kind = kind;
        this.payload = loader;
        this.index = index;
    }

    /**
     * The cast to the type variable is erased at run time, so the original throwable is thrown as
     * is; the return type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Builds a list-insertion transformer that adds values to the input list at position intValue.
     */
    public ChallengeLoader2(int intValue, Collection values) {
        kind = 2;

        index = intValue;
        payload = values;
    }

}
