/*
 * Reads every row of the challenges table, latest start date first, and turns each row into a
 * challenge entity paired with its kind record, optionally wrapped together with a list of
 * children. transform picks the method from kind: 0 gives the plain pairs and any other value
 * gives the aggregates. Each method walks one prepared cursor twice. The first pass gathers
 * foreign keys into maps, reset rewinds the cursor, the maps go to the repository, and the second
 * pass builds results by looking those keys up. The cursor is closed in a finally block whether
 * the read succeeds or throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one of two result shapes by kind; both read the whole challenges table and differ only in
 * what each result element carries.
 */
public final class ChallengeQueryHandler implements Transformer4 {
    /**
     * 0 selects handle, which produces challenge-with-kind rows; every other value, negatives
     * included, selects handleWithComments.
     */
    public final int kind;
    /**
     * Loads related rows for a whole batch of keys, called between the two cursor passes.
     */
    public final ChallengesDao repository;

    /**
     * Stores both arguments as given; kind needs no range check, since transform sends every
     * non-zero value to the same branch.
     */
    public ChallengeQueryHandler(ChallengesDao repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    /**
     * The input must be a SqliteDatabase, or the cast throws ClassCastException before any query
     * runs; the returned List's element type depends on kind.
     */
    @Override
    public final Object transform(Object input) {
        switch (this.kind) {
            case 0: return handle((SqliteDatabase) input);
            default: return handleWithComments((SqliteDatabase) input);
        }
    }

    /**
     * Returns one ChallengeWithDetail per row, in query order, each pairing the mapped entity with
     * the kind record found for that row's id_challenge_kind.
     */
    private List<ChallengeWithDetail> handle(SqliteDatabase db) {
        // Years are compared first, then months, then days, all descending, so the latest start
        // comes first: year 3 month 1 precedes year 2 month 12. Rows equal on all three keys keep
        // whatever order the database returns.
        String _sql = "SELECT * FROM challenges ORDER BY start_year DESC, start_month DESC, start_day DESC";
        var cursor = db.prepare(_sql);
        try {
            // Column positions are looked up once by name before either loop, so both passes reuse
            // the same integer indices instead of resolving names per row.
            final int _cursorIndexOfId = StatementUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfCreatedAt = StatementUtil.getColumnIndexOrThrow(cursor, "created_at");
            final int _cursorIndexOfCreatedAtWithOffset = StatementUtil.getColumnIndexOrThrow(cursor, "created_at_with_offset");
            final int _cursorIndexOfCreatedAtOffset = StatementUtil.getColumnIndexOrThrow(cursor, "created_at_offset");
            final int _cursorIndexOfStartYear = StatementUtil.getColumnIndexOrThrow(cursor, "start_year");
            final int _cursorIndexOfStartMonth = StatementUtil.getColumnIndexOrThrow(cursor, "start_month");
            final int _cursorIndexOfStartDay = StatementUtil.getColumnIndexOrThrow(cursor, "start_day");
            final int _cursorIndexOfIdPredefined = StatementUtil.getColumnIndexOrThrow(cursor, "id_predefined");
            final int _cursorIndexOfFrequency = StatementUtil.getColumnIndexOrThrow(cursor, "frequency");
            final int _cursorIndexOfState = StatementUtil.getColumnIndexOrThrow(cursor, "state");
            final int _cursorIndexOfIsReminderEnabled = StatementUtil.getColumnIndexOrThrow(cursor, "is_reminder_enabled");
            final int _cursorIndexOfStopReminderWhenAccomplished = StatementUtil.getColumnIndexOrThrow(cursor, "stop_reminder_when_accomplished");
            final int _cursorIndexOfReminderTime = StatementUtil.getColumnIndexOrThrow(cursor, "reminder_time");
            final int _cursorIndexOfHasCompletedDetailScreenBeenSeen = StatementUtil.getColumnIndexOrThrow(cursor, "has_completed_detail_screen_been_seen");
            final int _cursorIndexOfIdChallengeKind = StatementUtil.getColumnIndexOrThrow(cursor, "id_challenge_kind");
            // Serves as the set of distinct kind ids for the first pass; each key starts with a
            // null value.
            var _collectionChallengeKindId = new AssetEntryMap(null);
            // The first pass reads only id_challenge_kind, so related kinds can be requested in
            // one batch rather than one query per row.
            while (cursor.step()) {
                final Long _tmpChallengeKindId;
                if (cursor.isNull(_cursorIndexOfIdChallengeKind)) {
                    _tmpChallengeKindId = null;
                } else {
                    _tmpChallengeKindId = cursor.getLong(_cursorIndexOfIdChallengeKind);
                }
                // Null ids are skipped and repeated ids overwrite the same key, so rows with kinds
                // 5, 5 and 7 leave just two keys, 5 and 7.
                if (_tmpChallengeKindId != null) {
                    _collectionChallengeKindId.put(_tmpChallengeKindId, null);
                }
            }
            // Rewinds the statement so the second loop starts again from the first row; the key
            // map must be complete before any row is mapped, which is why there are two passes.
            cursor.reset();
            // Receives the collected key map; the second pass then reads each key's entry as a
            // ChallengeKindRecord.
            this.repository.fetchChallengeKinds(db, _collectionChallengeKindId);
            final List<ChallengeWithDetail> _result = new ArrayList<ChallengeWithDetail>();
            while (cursor.step()) {
                final ChallengeEntity _tmpChallenge;
                // The entity is null only when all fifteen columns are null; a single non-null
                // column is enough to build it.
                if (cursor.isNull(_cursorIndexOfId) && cursor.isNull(_cursorIndexOfCreatedAt) && cursor.isNull(_cursorIndexOfCreatedAtWithOffset) && cursor.isNull(_cursorIndexOfCreatedAtOffset) && cursor.isNull(_cursorIndexOfStartYear) && cursor.isNull(_cursorIndexOfStartMonth) && cursor.isNull(_cursorIndexOfStartDay) && cursor.isNull(_cursorIndexOfIdPredefined) && cursor.isNull(_cursorIndexOfFrequency) && cursor.isNull(_cursorIndexOfState) && cursor.isNull(_cursorIndexOfIsReminderEnabled) && cursor.isNull(_cursorIndexOfStopReminderWhenAccomplished) && cursor.isNull(_cursorIndexOfReminderTime) && cursor.isNull(_cursorIndexOfHasCompletedDetailScreenBeenSeen) && cursor.isNull(_cursorIndexOfIdChallengeKind)) {
                    _tmpChallenge = null;
                } else {
                    _tmpChallenge = new ChallengeEntity();
                    _tmpChallenge.id = cursor.getLong(_cursorIndexOfId);
                    _tmpChallenge.createdAt = cursor.getLong(_cursorIndexOfCreatedAt);
                    _tmpChallenge.createdAtWithOffset = cursor.getLong(_cursorIndexOfCreatedAtWithOffset);
                    _tmpChallenge.createdAtOffset = cursor.getLong(_cursorIndexOfCreatedAtOffset);
                    // Integer columns are read as long and narrowed with an int cast, which keeps
                    // only the low 32 bits; values within int range pass through unchanged.
                    _tmpChallenge.startYear = (int)cursor.getLong(_cursorIndexOfStartYear);
                    _tmpChallenge.startMonth = (int)cursor.getLong(_cursorIndexOfStartMonth);
                    _tmpChallenge.startDay = (int)cursor.getLong(_cursorIndexOfStartDay);
                    _tmpChallenge.idPredefined = (int)cursor.getLong(_cursorIndexOfIdPredefined);
                    _tmpChallenge.frequency = (int)cursor.getLong(_cursorIndexOfFrequency);
                    _tmpChallenge.state = (int)cursor.getLong(_cursorIndexOfState);
                    // Flags are stored as integers: 0 maps to false and any other value after the
                    // cast maps to true, so 1 becomes true.
                    _tmpChallenge.isReminderEnabled = (int)cursor.getLong(_cursorIndexOfIsReminderEnabled) != 0;
                    _tmpChallenge.stopReminderWhenAccomplished = (int)cursor.getLong(_cursorIndexOfStopReminderWhenAccomplished) != 0;
                    _tmpChallenge.reminderTime = (int)cursor.getLong(_cursorIndexOfReminderTime);
                    _tmpChallenge.hasCompletedDetailScreenBeenSeen = (int)cursor.getLong(_cursorIndexOfHasCompletedDetailScreenBeenSeen) != 0;
                    _tmpChallenge.idChallengeKind = cursor.getLong(_cursorIndexOfIdChallengeKind);
                }
                final Long _tmpKey;
                // The relation key is read again from the column rather than from the entity, so a
                // null id_challenge_kind gives a null key and a null kind instead of a lookup.
                if (cursor.isNull(_cursorIndexOfIdChallengeKind)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = cursor.getLong(_cursorIndexOfIdChallengeKind);
                }
                final ChallengeKindRecord _tmpRelation;
                if (_tmpKey != null) {
                    // Rows sharing a kind id read the same map entry, so every row with kind 5
                    // gets the same ChallengeKindRecord object.
                    _tmpRelation = (ChallengeKindRecord) _collectionChallengeKindId.get(_tmpKey);
                } else {
                    _tmpRelation = null;
                }
                // An item is added for every row, even when both challenge and kind are null, so
                // the list size equals the row count.
                final ChallengeWithDetail _item = new ChallengeWithDetail();
                _item.challenge = _tmpChallenge;
                _item.kind = _tmpRelation;
                _result.add(_item);
            }
            // An empty table gives an empty list, never null.
            return _result;
        } finally {
            // Closing in finally releases the statement whether mapping returns normally or a
            // lookup or cast throws.
            cursor.close();
        }
    }

    /**
     * Runs the same query but wraps each row in a ChallengeAggregate that also carries a child
     * list keyed by the challenge's own id, next to the challenge-with-kind pair built as in
     * handle.
     */
    private List<ChallengeAggregate> handleWithComments(SqliteDatabase _connection) {
        final String _sql = "SELECT * FROM challenges ORDER BY start_year DESC, start_month DESC, start_day DESC";
        final var cursor = _connection.prepare( _sql);
        try {
            final int _cursorIndexOfId = StatementUtil.getColumnIndexOrThrow(cursor, ("id"));
            final int _cursorIndexOfCreatedAt = StatementUtil.getColumnIndexOrThrow(cursor, ("created_at"));
            final int _cursorIndexOfCreatedAtWithOffset = StatementUtil.getColumnIndexOrThrow(cursor, ("created_at_with_offset"));
            final int _cursorIndexOfCreatedAtOffset = StatementUtil.getColumnIndexOrThrow(cursor, ("created_at_offset"));
            final int _cursorIndexOfStartYear = StatementUtil.getColumnIndexOrThrow(cursor, ("start_year"));
            final int _cursorIndexOfStartMonth = StatementUtil.getColumnIndexOrThrow(cursor, ("start_month"));
            final int _cursorIndexOfStartDay = StatementUtil.getColumnIndexOrThrow(cursor, ("start_day"));
            final int _cursorIndexOfIdPredefined = StatementUtil.getColumnIndexOrThrow(cursor, ("id_predefined"));
            final int _cursorIndexOfFrequency = StatementUtil.getColumnIndexOrThrow(cursor, ("frequency"));
            final int _cursorIndexOfState = StatementUtil.getColumnIndexOrThrow(cursor, ("state"));
            final int _cursorIndexOfIsReminderEnabled = StatementUtil.getColumnIndexOrThrow(cursor, ("is_reminder_enabled"));
            final int _cursorIndexOfStopReminderWhenAccomplished = StatementUtil.getColumnIndexOrThrow(cursor, ("stop_reminder_when_accomplished"));
            final int _cursorIndexOfReminderTime = StatementUtil.getColumnIndexOrThrow(cursor, ("reminder_time"));
            final int _cursorIndexOfHasCompletedDetailScreenBeenSeen = StatementUtil.getColumnIndexOrThrow(cursor, ("has_completed_detail_screen_been_seen"));
            final int _cursorIndexOfIdChallengeKind = StatementUtil.getColumnIndexOrThrow(cursor, ("id_challenge_kind"));
            // Maps each challenge id to a list and is passed to fetchChildren; the kind map below
            // works as in handle.
            final var _collectionComment = new AssetEntryMap(null);
            final var _collectionChallengeKindId = new AssetEntryMap(null);
            while (cursor.step()) {
                final Long _tmpKey;
                // Child lists are keyed by the id column, kinds by id_challenge_kind, and both
                // maps are filled in this same pass.
                if (cursor.isNull(_cursorIndexOfId)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = cursor.getLong(_cursorIndexOfId);
                }
                if (_tmpKey != null) {
                    // The containsKey guard keeps the first list for a repeated id, so two rows
                    // with id 9 share one list rather than the second replacing it.
                    if (!_collectionComment.containsKey(_tmpKey)) {
                       _collectionComment.put(_tmpKey, new ArrayList<>());
                    }
                }
                final Long _tmpChallengeKindId;
                if (cursor.isNull(_cursorIndexOfIdChallengeKind)) {
                    _tmpChallengeKindId = null;
                } else {
                    _tmpChallengeKindId = cursor.getLong(_cursorIndexOfIdChallengeKind);
                }
                if (_tmpChallengeKindId != null) {
                    _collectionChallengeKindId.put(_tmpChallengeKindId, null);
                }
            }
            // Rewind before either repository call, so both maps are complete when passed in and
            // the second loop reads the same rows again.
            cursor.reset();
            // Children are loaded before kinds, but in this code neither call's arguments depend
            // on the other's result.
            this.repository.fetchChildren(_connection, _collectionComment);
            this.repository.fetchChallengeKinds(_connection, _collectionChallengeKindId);
            final List<ChallengeAggregate> _result = new ArrayList<ChallengeAggregate>();
            while (cursor.step()) {
                final ChallengeWithDetail _tmpChallenge;
                // Same all-null test as in handle: a row with every column null gives a null
                // ChallengeWithDetail rather than a pair holding a null entity.
                if (cursor.isNull(_cursorIndexOfId) && cursor.isNull(_cursorIndexOfCreatedAt) && cursor.isNull(_cursorIndexOfCreatedAtWithOffset) && cursor.isNull(_cursorIndexOfCreatedAtOffset) && cursor.isNull(_cursorIndexOfStartYear) && cursor.isNull(_cursorIndexOfStartMonth) && cursor.isNull(_cursorIndexOfStartDay) && cursor.isNull(_cursorIndexOfIdPredefined) && cursor.isNull(_cursorIndexOfFrequency) && cursor.isNull(_cursorIndexOfState) && cursor.isNull(_cursorIndexOfIsReminderEnabled) && cursor.isNull(_cursorIndexOfStopReminderWhenAccomplished) && cursor.isNull(_cursorIndexOfReminderTime) && cursor.isNull(_cursorIndexOfHasCompletedDetailScreenBeenSeen) && cursor.isNull(_cursorIndexOfIdChallengeKind)) {
                    _tmpChallenge = null;
                } else {
                    final ChallengeEntity _tmpChallenge_1;
                    if (cursor.isNull(_cursorIndexOfId) && cursor.isNull(_cursorIndexOfCreatedAt) && cursor.isNull(_cursorIndexOfCreatedAtWithOffset) && cursor.isNull(_cursorIndexOfCreatedAtOffset) && cursor.isNull(_cursorIndexOfStartYear) && cursor.isNull(_cursorIndexOfStartMonth) && cursor.isNull(_cursorIndexOfStartDay) && cursor.isNull(_cursorIndexOfIdPredefined) && cursor.isNull(_cursorIndexOfFrequency) && cursor.isNull(_cursorIndexOfState) && cursor.isNull(_cursorIndexOfIsReminderEnabled) && cursor.isNull(_cursorIndexOfStopReminderWhenAccomplished) && cursor.isNull(_cursorIndexOfReminderTime) && cursor.isNull(_cursorIndexOfHasCompletedDetailScreenBeenSeen) && cursor.isNull(_cursorIndexOfIdChallengeKind)) {
                        _tmpChallenge_1 = null;
                    } else {
                        _tmpChallenge_1 = new ChallengeEntity();
                        _tmpChallenge_1.id = cursor.getLong(_cursorIndexOfId);
                        _tmpChallenge_1.createdAt = cursor.getLong(_cursorIndexOfCreatedAt);
                        _tmpChallenge_1.createdAtWithOffset = cursor.getLong(_cursorIndexOfCreatedAtWithOffset);
                        _tmpChallenge_1.createdAtOffset = cursor.getLong(_cursorIndexOfCreatedAtOffset);
                        _tmpChallenge_1.startYear = (int) cursor.getLong(_cursorIndexOfStartYear);
                        _tmpChallenge_1.startMonth = (int) cursor.getLong(_cursorIndexOfStartMonth);
                        _tmpChallenge_1.startDay = (int) cursor.getLong(_cursorIndexOfStartDay);
                        _tmpChallenge_1.idPredefined = (int) cursor.getLong(_cursorIndexOfIdPredefined);
                        _tmpChallenge_1.frequency = (int) cursor.getLong(_cursorIndexOfFrequency);
                        _tmpChallenge_1.state = (int) cursor.getLong(_cursorIndexOfState);
                        _tmpChallenge_1.isReminderEnabled = (int) cursor.getLong(_cursorIndexOfIsReminderEnabled) != 0;
                        _tmpChallenge_1.stopReminderWhenAccomplished = (int) cursor.getLong(_cursorIndexOfStopReminderWhenAccomplished) != 0;
                        _tmpChallenge_1.reminderTime = (int) cursor.getLong(_cursorIndexOfReminderTime);
                        _tmpChallenge_1.hasCompletedDetailScreenBeenSeen = (int) cursor.getLong(_cursorIndexOfHasCompletedDetailScreenBeenSeen) != 0;
                        _tmpChallenge_1.idChallengeKind = cursor.getLong(_cursorIndexOfIdChallengeKind);
                    }
                    final Long _tmpKey_1;
                    if (cursor.isNull(_cursorIndexOfIdChallengeKind)) {
                        _tmpKey_1 = null;
                    } else {
                        _tmpKey_1 = cursor.getLong(_cursorIndexOfIdChallengeKind);
                    }
                    final ChallengeKindRecord _tmpRelation;
                    if (_tmpKey_1 != null) {
                        _tmpRelation = (ChallengeKindRecord) _collectionChallengeKindId.get(_tmpKey_1);
                    } else {
                        _tmpRelation = null;
                    }
                    final ChallengeWithDetail _item = new ChallengeWithDetail();
                    _item.challenge = _tmpChallenge_1;
                    _item.kind = _tmpRelation;
                    _tmpChallenge  = _item;
                }
                // The children key comes from the id column, read again here so it does not depend
                // on whether the detail object was built.
                final Long _tmpKey_2;
                if (cursor.isNull(_cursorIndexOfId)) {
                    _tmpKey_2 = null;
                } else {
                    _tmpKey_2 = cursor.getLong(_cursorIndexOfId);
                }
                final ArrayList _tmpCollection;
                // Any non-null id got a map entry in the first pass, so this reads the entry
                // created for that id and handed to fetchChildren, shared among rows with the same
                // id.
                if (_tmpKey_2 != null) {
                    _tmpCollection = (ArrayList) _collectionComment.get(_tmpKey_2);
                } else {
                   // A null id gets a fresh empty list of its own, so children is not left null on
                   // this branch.
                   _tmpCollection = new ArrayList();
                }
                final ChallengeAggregate _item_1 = new ChallengeAggregate();
                _item_1.challengeWithDetail = _tmpChallenge;
                _item_1.children = _tmpCollection;
                _result.add(_item_1);
            }
            // As in handle, there is one aggregate per row in query order, and no rows gives an
            // empty list.
            return _result;
        } finally {
            cursor.close();
        }
    }
}
