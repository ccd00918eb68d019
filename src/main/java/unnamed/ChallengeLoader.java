/*
 * Every query runs in two passes over one prepared statement. A first step loop only gathers keys
 * (kind ids, and for some queries challenge ids) into maps. Then reset rewinds the statement, the
 * ChallengesDao fetch methods load related rows into those maps, and a second pass builds
 * ChallengeEntity objects and joins them with the map entries. Queries that return a single result
 * map only the first row of the second pass, but they still gather keys from every matching row.
 * The statement is closed in a finally block on every path, and any failure leaves transform as
 * the original throwable, unwrapped.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Runs one of several read queries on the challenges table and maps the rows into challenge
 * objects. The transform input must be a SqliteDatabase. queryType picks the query, and argId is
 * bound as its only parameter.
 */
public final class ChallengeLoader
   implements Transformer4 {
 
 /**
  * Selects the branch in transform. 0 reads by id with children, 1 reads all rows of a kind, 2
  * reads the newest row of a kind, and 3 reads rows of a kind with children. Any other value runs
  * the id query without children.
  */
 public final int queryType;

 /**
  * Supplies fetchChildren and fetchChallengeKinds, which load related rows into the key maps
  * between the two passes.
  */
 public final ChallengesDao queries;

 /**
  * Bound to the single placeholder of whichever query runs. It is a challenge id for branch 0 and
  * the default branch, and a kind id for branches 1 to 3.
  */
 public final long argId;
 
 /**
  * The parameter order (queries, argId, queryType) differs from the field order. All three fields
  * are final, so one instance always repeats the same query with the same argument.
  */
 public ChallengeLoader(ChallengesDao queries, long argId, int queryType)  {
    this.queryType = queryType;

  this.queries = queries;
  this.argId = argId;
 }

 /**
  * Returns the ChallengeWithDetail for the matching row with the latest start date, or null when
  * no row has the given kind.
  */
 private final Object loadFirstByKind(Object input) throws Exception {
  ChallengesDao queries = this.queries;
  long argId = this.argId;

  SqliteDatabase ___db = (SqliteDatabase)input;
  // Sorting by year, then month, then day, all descending, puts the latest start first. A row with
  // start_year 5 comes before one with 4, and equal years fall back to month and then day. Rows
  // with the same year, month and day have no defined order among themselves.
  final DbStatement _stmt = ___db.prepare("SELECT * FROM challenges WHERE id_challenge_kind = ? ORDER BY start_year DESC, start_month DESC, start_day DESC");
  try {
      int _argIndex = 1;
      // The placeholder index starts at 1, matching the single ? in the SQL.
      _stmt.bindLong(_argIndex, argId);
      // Column positions are resolved by name once, before any stepping, so both row loops below
      // use plain indexes.
      final int _columnIndexOfId = StatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _columnIndexOfCreatedAt = StatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
      final int _columnIndexOfCreatedAtWithOffset = StatementUtil.getColumnIndexOrThrow(_stmt, "created_at_with_offset");
      final int _columnIndexOfCreatedAtOffset = StatementUtil.getColumnIndexOrThrow(_stmt, "created_at_offset");
      final int _columnIndexOfStartYear = StatementUtil.getColumnIndexOrThrow(_stmt, "start_year");
      final int _columnIndexOfStartMonth = StatementUtil.getColumnIndexOrThrow(_stmt, "start_month");
      final int _columnIndexOfStartDay = StatementUtil.getColumnIndexOrThrow(_stmt, "start_day");
      final int _columnIndexOfIdPredefined = StatementUtil.getColumnIndexOrThrow(_stmt, "id_predefined");
      final int _columnIndexOfFrequency = StatementUtil.getColumnIndexOrThrow(_stmt, "frequency");
      final int _columnIndexOfState = StatementUtil.getColumnIndexOrThrow(_stmt, "state");
      final int _columnIndexOfIsReminderEnabled = StatementUtil.getColumnIndexOrThrow(_stmt, "is_reminder_enabled");
      final int _columnIndexOfStopReminderWhenAccomplished = StatementUtil.getColumnIndexOrThrow(_stmt, "stop_reminder_when_accomplished");
      final int _columnIndexOfReminderTime = StatementUtil.getColumnIndexOrThrow(_stmt, "reminder_time");
      final int _columnIndexOfHasCompletedDetailScreenBeenSeen = StatementUtil.getColumnIndexOrThrow(_stmt, "has_completed_detail_screen_been_seen");
      final int _columnIndexOfIdChallengeKind = StatementUtil.getColumnIndexOrThrow(_stmt, "id_challenge_kind");
      // Keyed by kind id. Values start as null and are filled only by fetchChallengeKinds, so a
      // lookup made before that call would see null.
      final AssetEntryMap _collectionKind = new AssetEntryMap(null);
      // First pass: collects the kind id of every matching row, not just the first, so kinds are
      // fetched for all of them. A NULL kind column adds no key, and a repeated kind id only
      // overwrites the same null entry.
      while (_stmt.step()) {
        final Long _key;
        if (_stmt.isNull(_columnIndexOfIdChallengeKind)) {
          _key = null;
        } else {
          _key = _stmt.getLong(_columnIndexOfIdChallengeKind);
        }
        if (_key != null) {
          _collectionKind.put(_key, null);
        }
      }
      // Rewinds the statement so the next step starts again at the first row. Without it the
      // mapping step would find the rows already consumed and the method would return null.
      _stmt.reset();
      // Loads the kind records into the map keyed in the first pass. The lookup below reads this
      // same map, so this call must come after the key loop and before the mapping step.
      queries.fetchChallengeKinds(___db, _collectionKind);

      final ChallengeWithDetail _tmpResult;
      // Only the first row of the second pass is mapped. With no rows the method returns null
      // rather than an empty wrapper.
      if (_stmt.step()) {
        final ChallengeEntity _tmpReturn;
        // The entity is null only when all fifteen columns are NULL. If even one column holds a
        // value, every field is read, including the NULL ones.
        if (_stmt.isNull(_columnIndexOfId) && _stmt.isNull(_columnIndexOfCreatedAt) && _stmt.isNull(_columnIndexOfCreatedAtWithOffset) && _stmt.isNull(_columnIndexOfCreatedAtOffset) && _stmt.isNull(_columnIndexOfStartYear) && _stmt.isNull(_columnIndexOfStartMonth) && _stmt.isNull(_columnIndexOfStartDay) && _stmt.isNull(_columnIndexOfIdPredefined) && _stmt.isNull(_columnIndexOfFrequency) && _stmt.isNull(_columnIndexOfState) && _stmt.isNull(_columnIndexOfIsReminderEnabled) && _stmt.isNull(_columnIndexOfStopReminderWhenAccomplished) && _stmt.isNull(_columnIndexOfReminderTime) && _stmt.isNull(_columnIndexOfHasCompletedDetailScreenBeenSeen) && _stmt.isNull(_columnIndexOfIdChallengeKind)) {
          _tmpReturn = null;
        } else {
          _tmpReturn = new ChallengeEntity();
          _tmpReturn.id = _stmt.getLong(_columnIndexOfId);
          _tmpReturn.createdAt = _stmt.getLong(_columnIndexOfCreatedAt);
          _tmpReturn.createdAtWithOffset = _stmt.getLong(_columnIndexOfCreatedAtWithOffset);
          _tmpReturn.createdAtOffset = _stmt.getLong(_columnIndexOfCreatedAtOffset);
          // Integer columns are read as long and narrowed with a cast, which keeps only the low 32
          // bits.
          _tmpReturn.startYear = (int) (_stmt.getLong(_columnIndexOfStartYear));
          _tmpReturn.startMonth = (int) (_stmt.getLong(_columnIndexOfStartMonth));
          _tmpReturn.startDay = (int) (_stmt.getLong(_columnIndexOfStartDay));
          _tmpReturn.idPredefined = (int) (_stmt.getLong(_columnIndexOfIdPredefined));
          _tmpReturn.frequency = (int) (_stmt.getLong(_columnIndexOfFrequency));
          _tmpReturn.state = (int) (_stmt.getLong(_columnIndexOfState));
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsReminderEnabled));
          // Any nonzero stored value counts as true: 1 or 2 give true, and 0 gives false. The two
          // flags below use the same rule.
          _tmpReturn.isReminderEnabled = _tmp != 0;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfStopReminderWhenAccomplished));
          _tmpReturn.stopReminderWhenAccomplished = _tmp_1 != 0;
          _tmpReturn.reminderTime = (int) (_stmt.getLong(_columnIndexOfReminderTime));
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfHasCompletedDetailScreenBeenSeen));
          _tmpReturn.hasCompletedDetailScreenBeenSeen = _tmp_2 != 0;
          _tmpReturn.idChallengeKind = _stmt.getLong(_columnIndexOfIdChallengeKind);
        }
        final ChallengeKindRecord _tmpReturnDetailKind;
        final Long _key_1;
        if (_stmt.isNull(_columnIndexOfIdChallengeKind)) {
          _key_1 = null;
        } else {
          _key_1 = _stmt.getLong(_columnIndexOfIdChallengeKind);
        }
        // A NULL kind column gives a null kind without touching the map. Otherwise the kind is
        // whatever fetchChallengeKinds left under that id, which can still be the null put there
        // in the first pass.
        if (_key_1 != null) {
          final ChallengeKindRecord _item = (ChallengeKindRecord) _collectionKind.get(_key_1);
          _tmpReturnDetailKind = _item;
        } else {
          _tmpReturnDetailKind = null;
        }
        final ChallengeWithDetail _result = new ChallengeWithDetail();
        _result.challenge = _tmpReturn;
        _result.kind = _tmpReturnDetailKind;
        _tmpResult = _result;
      } else {
        _tmpResult = null;
      }
      return _tmpResult;
    } finally {
      // Runs on both normal return and exceptions, so the statement is closed even when a column
      // lookup or a fetch throws.
      _stmt.close();
    }
 }

 /**
  * Returns one ChallengeAggregate per row with the given kind, in the order the statement yields
  * them. With no rows the list is empty, never null.
  */
 private final Object loadGroupedByKind(Object input) throws Exception {
  ChallengesDao queries = this.queries;
  long argId = this.argId;

  SqliteDatabase ___db = (SqliteDatabase)input;
  final DbStatement _stmt = ___db.prepare("SELECT * FROM challenges WHERE id_challenge_kind = ?");
  try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, argId);
      final int _columnIndexOfId = StatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _columnIndexOfCreatedAt = StatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
      final int _columnIndexOfCreatedAtWithOffset = StatementUtil.getColumnIndexOrThrow(_stmt, "created_at_with_offset");
      final int _columnIndexOfCreatedAtOffset = StatementUtil.getColumnIndexOrThrow(_stmt, "created_at_offset");
      final int _columnIndexOfStartYear = StatementUtil.getColumnIndexOrThrow(_stmt, "start_year");
      final int _columnIndexOfStartMonth = StatementUtil.getColumnIndexOrThrow(_stmt, "start_month");
      final int _columnIndexOfStartDay = StatementUtil.getColumnIndexOrThrow(_stmt, "start_day");
      final int _columnIndexOfIdPredefined = StatementUtil.getColumnIndexOrThrow(_stmt, "id_predefined");
      final int _columnIndexOfFrequency = StatementUtil.getColumnIndexOrThrow(_stmt, "frequency");
      final int _columnIndexOfState = StatementUtil.getColumnIndexOrThrow(_stmt, "state");
      final int _columnIndexOfIsReminderEnabled = StatementUtil.getColumnIndexOrThrow(_stmt, "is_reminder_enabled");
      final int _columnIndexOfStopReminderWhenAccomplished = StatementUtil.getColumnIndexOrThrow(_stmt, "stop_reminder_when_accomplished");
      final int _columnIndexOfReminderTime = StatementUtil.getColumnIndexOrThrow(_stmt, "reminder_time");
      final int _columnIndexOfHasCompletedDetailScreenBeenSeen = StatementUtil.getColumnIndexOrThrow(_stmt, "has_completed_detail_screen_been_seen");
      final int _columnIndexOfIdChallengeKind = StatementUtil.getColumnIndexOrThrow(_stmt, "id_challenge_kind");
      // Maps each challenge id to the list that fetchChildren fills. The lists are created in the
      // first pass, so every row with an id has a list object even if no children are loaded into
      // it.
      final AssetEntryMap _collectionChallenge = new AssetEntryMap(null);
      // Kind ids collected in the same loop, so one pass keys both maps.
      final AssetEntryMap _collectionKind_1 = new AssetEntryMap(null);
      while (_stmt.step()) {
        final Long _key;
        if (_stmt.isNull(_columnIndexOfId)) {
          _key = null;
        } else {
          _key = _stmt.getLong(_columnIndexOfId);
        }
        if (_key != null) {
          // The containsKey guard keeps the first list for an id, so rows that repeat an id share
          // one list instead of replacing it.
          if (!_collectionChallenge.containsKey(_key)) {
            _collectionChallenge.put(_key, new ArrayList<>());
          }
        }
        final Long _key_1;
        if (_stmt.isNull(_columnIndexOfIdChallengeKind)) {
          _key_1 = null;
        } else {
          _key_1 = _stmt.getLong(_columnIndexOfIdChallengeKind);
        }
        if (_key_1 != null) {
          _collectionKind_1.put(_key_1, null);
        }
      }
      // Rewinds so the result loop reads every row again from the start.
      _stmt.reset();
      // Both fetches must finish before the second pass, because it reads the children lists and
      // kind records straight out of these maps.
      queries.fetchChildren(___db, _collectionChallenge);
      queries.fetchChallengeKinds(___db, _collectionKind_1);
      final ArrayList<ChallengeAggregate> _tmpResult = new ArrayList<ChallengeAggregate>();
      while (_stmt.step()) {
        final ChallengeWithDetail _tmpPreviousVersion;
        // When every column is NULL the aggregate gets a null challengeWithDetail but still
        // receives a children list.
        if (_stmt.isNull(_columnIndexOfId) && _stmt.isNull(_columnIndexOfCreatedAt) && _stmt.isNull(_columnIndexOfCreatedAtWithOffset) && _stmt.isNull(_columnIndexOfCreatedAtOffset) && _stmt.isNull(_columnIndexOfStartYear) && _stmt.isNull(_columnIndexOfStartMonth) && _stmt.isNull(_columnIndexOfStartDay) && _stmt.isNull(_columnIndexOfIdPredefined) && _stmt.isNull(_columnIndexOfFrequency) && _stmt.isNull(_columnIndexOfState) && _stmt.isNull(_columnIndexOfIsReminderEnabled) && _stmt.isNull(_columnIndexOfStopReminderWhenAccomplished) && _stmt.isNull(_columnIndexOfReminderTime) && _stmt.isNull(_columnIndexOfHasCompletedDetailScreenBeenSeen) && _stmt.isNull(_columnIndexOfIdChallengeKind)) {
          _tmpPreviousVersion = null;
        } else {
          final ChallengeEntity _tmpReturn;
          if (_stmt.isNull(_columnIndexOfId) && _stmt.isNull(_columnIndexOfCreatedAt) && _stmt.isNull(_columnIndexOfCreatedAtWithOffset) && _stmt.isNull(_columnIndexOfCreatedAtOffset) && _stmt.isNull(_columnIndexOfStartYear) && _stmt.isNull(_columnIndexOfStartMonth) && _stmt.isNull(_columnIndexOfStartDay) && _stmt.isNull(_columnIndexOfIdPredefined) && _stmt.isNull(_columnIndexOfFrequency) && _stmt.isNull(_columnIndexOfState) && _stmt.isNull(_columnIndexOfIsReminderEnabled) && _stmt.isNull(_columnIndexOfStopReminderWhenAccomplished) && _stmt.isNull(_columnIndexOfReminderTime) && _stmt.isNull(_columnIndexOfHasCompletedDetailScreenBeenSeen) && _stmt.isNull(_columnIndexOfIdChallengeKind)) {
            _tmpReturn = null;
          } else {
            _tmpReturn = new ChallengeEntity();
            _tmpReturn.id = _stmt.getLong(_columnIndexOfId);
            _tmpReturn.createdAt = _stmt.getLong(_columnIndexOfCreatedAt);
            _tmpReturn.createdAtWithOffset = _stmt.getLong(_columnIndexOfCreatedAtWithOffset);
            _tmpReturn.createdAtOffset = _stmt.getLong(_columnIndexOfCreatedAtOffset);
            _tmpReturn.startYear = (int) (_stmt.getLong(_columnIndexOfStartYear));
            _tmpReturn.startMonth = (int) (_stmt.getLong(_columnIndexOfStartMonth));
            _tmpReturn.startDay = (int) (_stmt.getLong(_columnIndexOfStartDay));
            _tmpReturn.idPredefined = (int) (_stmt.getLong(_columnIndexOfIdPredefined));
            _tmpReturn.frequency = (int) (_stmt.getLong(_columnIndexOfFrequency));
            _tmpReturn.state = (int) (_stmt.getLong(_columnIndexOfState));
            final int _tmp;
            _tmp = (int) (_stmt.getLong(_columnIndexOfIsReminderEnabled));
            _tmpReturn.isReminderEnabled = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfStopReminderWhenAccomplished));
            _tmpReturn.stopReminderWhenAccomplished = _tmp_1 != 0;
            _tmpReturn.reminderTime = (int) (_stmt.getLong(_columnIndexOfReminderTime));
            final int _tmp_2;
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfHasCompletedDetailScreenBeenSeen));
            _tmpReturn.hasCompletedDetailScreenBeenSeen = _tmp_2 != 0;
            _tmpReturn.idChallengeKind = _stmt.getLong(_columnIndexOfIdChallengeKind);
          }
          final ChallengeKindRecord _tmpReturnDetailKind;
          final Long _key_2;
          if (_stmt.isNull(_columnIndexOfIdChallengeKind)) {
            _key_2 = null;
          } else {
            _key_2 = _stmt.getLong(_columnIndexOfIdChallengeKind);
          }
          if (_key_2 != null) {
            final ChallengeKindRecord _item_1 = (ChallengeKindRecord) _collectionKind_1.get(_key_2);
            _tmpReturnDetailKind = _item_1;
          } else {
            _tmpReturnDetailKind = null;
          }
          final ChallengeWithDetail _result = new ChallengeWithDetail();
          _result.challenge = _tmpReturn;
          _result.kind = _tmpReturnDetailKind;
          _tmpPreviousVersion = _result;
        }
        final Long _key_3;
        if (_stmt.isNull(_columnIndexOfId)) {
          _key_3 = null;
        } else {
          _key_3 = _stmt.getLong(_columnIndexOfId);
        }
        final ArrayList _tmpList;
        // A non-null id was given a list in the first pass, so the lookup returns that list as
        // fetchChildren left it. A NULL id gets a fresh empty list.
        if (_key_3 != null) {
          final ArrayList _item_2 = (ArrayList) _collectionChallenge.get(_key_3);
          _tmpList = _item_2;
        } else {
          _tmpList = new ArrayList<>();
        }
        final ChallengeAggregate _item_3 = new ChallengeAggregate();
        _item_3.challengeWithDetail = _tmpPreviousVersion;
        _item_3.children = _tmpList;
        _tmpResult.add(_item_3);
      }
      // The list holds as many aggregates as the statement returned rows.
      return _tmpResult;
    } finally {
      _stmt.close();
    }
 }
 
  /**
   * Dispatches on queryType. Branch 0, branch 2 and the default branch return one object or null,
   * and branches 1 and 3 return lists. The return type is Object, so a caller must cast to the
   * type that matches the queryType it built this loader with.
   */
  @Override
  public final Object transform(Object __dependency) {
  try {
  int queryType = this.queryType;
  long argId = this.argId;
  ChallengesDao queries = this.queries;

 
  switch(queryType) {
   // Branch 0: returns the row with this id as a ChallengeAggregate, with its kind and its
   // children list, or null when no row matches.
   case 0: {

  SqliteDatabase ___db = (SqliteDatabase)__dependency;
  // If several rows match, only the first is returned, although keys from all of them are gathered
  // and fetched.
  final DbStatement _stmt = ___db.prepare("SELECT * FROM challenges WHERE id = ?");
  try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, argId);
      final int _columnIndexOfId = StatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _columnIndexOfCreatedAt = StatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
      final int _columnIndexOfCreatedAtWithOffset = StatementUtil.getColumnIndexOrThrow(_stmt, "created_at_with_offset");
      final int _columnIndexOfCreatedAtOffset = StatementUtil.getColumnIndexOrThrow(_stmt, "created_at_offset");
      final int _columnIndexOfStartYear = StatementUtil.getColumnIndexOrThrow(_stmt, "start_year");
      final int _columnIndexOfStartMonth = StatementUtil.getColumnIndexOrThrow(_stmt, "start_month");
      final int _columnIndexOfStartDay = StatementUtil.getColumnIndexOrThrow(_stmt, "start_day");
      final int _columnIndexOfIdPredefined = StatementUtil.getColumnIndexOrThrow(_stmt, "id_predefined");
      final int _columnIndexOfFrequency = StatementUtil.getColumnIndexOrThrow(_stmt, "frequency");
      final int _columnIndexOfState = StatementUtil.getColumnIndexOrThrow(_stmt, "state");
      final int _columnIndexOfIsReminderEnabled = StatementUtil.getColumnIndexOrThrow(_stmt, "is_reminder_enabled");
      final int _columnIndexOfStopReminderWhenAccomplished = StatementUtil.getColumnIndexOrThrow(_stmt, "stop_reminder_when_accomplished");
      final int _columnIndexOfReminderTime = StatementUtil.getColumnIndexOrThrow(_stmt, "reminder_time");
      final int _columnIndexOfHasCompletedDetailScreenBeenSeen = StatementUtil.getColumnIndexOrThrow(_stmt, "has_completed_detail_screen_been_seen");
      final int _columnIndexOfIdChallengeKind = StatementUtil.getColumnIndexOrThrow(_stmt, "id_challenge_kind");
      // This branch uses two maps: children lists by challenge id and kind records by kind id. The
      // same first pass keys both of them.
      final AssetEntryMap _collectionChallenge_2 = new AssetEntryMap(null);
      final AssetEntryMap _collectionKind_2 = new AssetEntryMap(null);
      while (_stmt.step()) {
        final Long _key;
        if (_stmt.isNull(_columnIndexOfId)) {
          _key = null;
        } else {
          _key = _stmt.getLong(_columnIndexOfId);
        }
        if (_key != null) {
          if (!_collectionChallenge_2.containsKey(_key)) {
            _collectionChallenge_2.put(_key, new ArrayList<>());
          }
        }
        final Long _key_1;
        if (_stmt.isNull(_columnIndexOfIdChallengeKind)) {
          _key_1 = null;
        } else {
          _key_1 = _stmt.getLong(_columnIndexOfIdChallengeKind);
        }
        if (_key_1 != null) {
          _collectionKind_2.put(_key_1, null);
        }
      }
      // Rewinds before the fetches run. The maps are fully keyed at this point, and the statement
      // is not read again until the result step.
      _stmt.reset();
      queries.fetchChildren(___db, _collectionChallenge_2);
      queries.fetchChallengeKinds(___db, _collectionKind_2);
      final ChallengeAggregate _result_1;
      // Only the first row is mapped, and an empty result returns null.
      if (_stmt.step()) {
        final ChallengeWithDetail _tmpPreviousVersion;
        if (_stmt.isNull(_columnIndexOfId) && _stmt.isNull(_columnIndexOfCreatedAt) && _stmt.isNull(_columnIndexOfCreatedAtWithOffset) && _stmt.isNull(_columnIndexOfCreatedAtOffset) && _stmt.isNull(_columnIndexOfStartYear) && _stmt.isNull(_columnIndexOfStartMonth) && _stmt.isNull(_columnIndexOfStartDay) && _stmt.isNull(_columnIndexOfIdPredefined) && _stmt.isNull(_columnIndexOfFrequency) && _stmt.isNull(_columnIndexOfState) && _stmt.isNull(_columnIndexOfIsReminderEnabled) && _stmt.isNull(_columnIndexOfStopReminderWhenAccomplished) && _stmt.isNull(_columnIndexOfReminderTime) && _stmt.isNull(_columnIndexOfHasCompletedDetailScreenBeenSeen) && _stmt.isNull(_columnIndexOfIdChallengeKind)) {
          _tmpPreviousVersion = null;
        } else {
          final ChallengeEntity _tmpReturn;
          if (_stmt.isNull(_columnIndexOfId) && _stmt.isNull(_columnIndexOfCreatedAt) && _stmt.isNull(_columnIndexOfCreatedAtWithOffset) && _stmt.isNull(_columnIndexOfCreatedAtOffset) && _stmt.isNull(_columnIndexOfStartYear) && _stmt.isNull(_columnIndexOfStartMonth) && _stmt.isNull(_columnIndexOfStartDay) && _stmt.isNull(_columnIndexOfIdPredefined) && _stmt.isNull(_columnIndexOfFrequency) && _stmt.isNull(_columnIndexOfState) && _stmt.isNull(_columnIndexOfIsReminderEnabled) && _stmt.isNull(_columnIndexOfStopReminderWhenAccomplished) && _stmt.isNull(_columnIndexOfReminderTime) && _stmt.isNull(_columnIndexOfHasCompletedDetailScreenBeenSeen) && _stmt.isNull(_columnIndexOfIdChallengeKind)) {
            _tmpReturn = null;
          } else {
            _tmpReturn = new ChallengeEntity();
            _tmpReturn.id = _stmt.getLong(_columnIndexOfId);
            _tmpReturn.createdAt = _stmt.getLong(_columnIndexOfCreatedAt);
            _tmpReturn.createdAtWithOffset = _stmt.getLong(_columnIndexOfCreatedAtWithOffset);
            _tmpReturn.createdAtOffset = _stmt.getLong(_columnIndexOfCreatedAtOffset);
            _tmpReturn.startYear = (int) (_stmt.getLong(_columnIndexOfStartYear));
            _tmpReturn.startMonth = (int) (_stmt.getLong(_columnIndexOfStartMonth));
            _tmpReturn.startDay = (int) (_stmt.getLong(_columnIndexOfStartDay));
            _tmpReturn.idPredefined = (int) (_stmt.getLong(_columnIndexOfIdPredefined));
            _tmpReturn.frequency = (int) (_stmt.getLong(_columnIndexOfFrequency));
            _tmpReturn.state = (int) (_stmt.getLong(_columnIndexOfState));
            final int _tmp;
            _tmp = (int) (_stmt.getLong(_columnIndexOfIsReminderEnabled));
            _tmpReturn.isReminderEnabled = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfStopReminderWhenAccomplished));
            _tmpReturn.stopReminderWhenAccomplished = _tmp_1 != 0;
            _tmpReturn.reminderTime = (int) (_stmt.getLong(_columnIndexOfReminderTime));
            final int _tmp_2;
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfHasCompletedDetailScreenBeenSeen));
            _tmpReturn.hasCompletedDetailScreenBeenSeen = _tmp_2 != 0;
            _tmpReturn.idChallengeKind = _stmt.getLong(_columnIndexOfIdChallengeKind);
          }
          final ChallengeKindRecord _tmpReturnDetailKind;
          final Long _key_2;
          if (_stmt.isNull(_columnIndexOfIdChallengeKind)) {
            _key_2 = null;
          } else {
            _key_2 = _stmt.getLong(_columnIndexOfIdChallengeKind);
          }
          if (_key_2 != null) {
            final ChallengeKindRecord _item = (ChallengeKindRecord) _collectionKind_2.get(_key_2);
            _tmpReturnDetailKind = _item;
          } else {
            _tmpReturnDetailKind = null;
          }
          final ChallengeWithDetail _result = new ChallengeWithDetail();
          _result.challenge = _tmpReturn;
          _result.kind = _tmpReturnDetailKind;
          _tmpPreviousVersion = _result;
        }
        final Long _key_3;
        if (_stmt.isNull(_columnIndexOfId)) {
          _key_3 = null;
        } else {
          _key_3 = _stmt.getLong(_columnIndexOfId);
        }
        final ArrayList _tmpList;
        // The list is the one created in the first pass for this id and filled by fetchChildren. A
        // NULL id gets a new empty list.
        if (_key_3 != null) {
          final ArrayList _item_1 = (ArrayList) _collectionChallenge_2.get(_key_3);
          _tmpList = _item_1;
        } else {
          _tmpList = new ArrayList<>();
        }
        final ChallengeAggregate _result_2 = new ChallengeAggregate();
        _result_2.challengeWithDetail = _tmpPreviousVersion;
        _result_2.children = _tmpList;
        _result_1 = _result_2;
      } else {
        // No matching row gives null, not an aggregate with empty parts.
        _result_1 = null;
      }
      return _result_1;
    } finally {
      _stmt.close();
    }

   }
   // Branch 1: returns every row of the given kind, each paired with its kind record and with no
   // children. No rows yields an empty list.
   case 1: {

  SqliteDatabase ___db = (SqliteDatabase)__dependency;
  // This query has no ORDER BY, so the list order is whatever the statement yields, unlike the
  // sorted query in loadFirstByKind.
  final DbStatement _stmt = ___db.prepare("SELECT * FROM challenges WHERE id_challenge_kind = ?");
  try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, argId);
      final int _columnIndexOfId = StatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _columnIndexOfCreatedAt = StatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
      final int _columnIndexOfCreatedAtWithOffset = StatementUtil.getColumnIndexOrThrow(_stmt, "created_at_with_offset");
      final int _columnIndexOfCreatedAtOffset = StatementUtil.getColumnIndexOrThrow(_stmt, "created_at_offset");
      final int _columnIndexOfStartYear = StatementUtil.getColumnIndexOrThrow(_stmt, "start_year");
      final int _columnIndexOfStartMonth = StatementUtil.getColumnIndexOrThrow(_stmt, "start_month");
      final int _columnIndexOfStartDay = StatementUtil.getColumnIndexOrThrow(_stmt, "start_day");
      final int _columnIndexOfIdPredefined = StatementUtil.getColumnIndexOrThrow(_stmt, "id_predefined");
      final int _columnIndexOfFrequency = StatementUtil.getColumnIndexOrThrow(_stmt, "frequency");
      final int _columnIndexOfState = StatementUtil.getColumnIndexOrThrow(_stmt, "state");
      final int _columnIndexOfIsReminderEnabled = StatementUtil.getColumnIndexOrThrow(_stmt, "is_reminder_enabled");
      final int _columnIndexOfStopReminderWhenAccomplished = StatementUtil.getColumnIndexOrThrow(_stmt, "stop_reminder_when_accomplished");
      final int _columnIndexOfReminderTime = StatementUtil.getColumnIndexOrThrow(_stmt, "reminder_time");
      final int _columnIndexOfHasCompletedDetailScreenBeenSeen = StatementUtil.getColumnIndexOrThrow(_stmt, "has_completed_detail_screen_been_seen");
      final int _columnIndexOfIdChallengeKind = StatementUtil.getColumnIndexOrThrow(_stmt, "id_challenge_kind");
      // Only kind ids are collected, because this branch loads no children.
      final AssetEntryMap _collectionKind = new AssetEntryMap(null);
      while (_stmt.step()) {
        final Long _key;
        if (_stmt.isNull(_columnIndexOfIdChallengeKind)) {
          _key = null;
        } else {
          _key = _stmt.getLong(_columnIndexOfIdChallengeKind);
        }
        if (_key != null) {
          _collectionKind.put(_key, null);
        }
      }
      _stmt.reset();
      queries.fetchChallengeKinds(___db, _collectionKind);
      final ArrayList<ChallengeWithDetail> _tmpResult_1 = new ArrayList<ChallengeWithDetail>();
      // The second pass maps every row, so the list size equals the number of matching rows.
      while (_stmt.step()) {
        final ChallengeEntity _tmpReturn;
        if (_stmt.isNull(_columnIndexOfId) && _stmt.isNull(_columnIndexOfCreatedAt) && _stmt.isNull(_columnIndexOfCreatedAtWithOffset) && _stmt.isNull(_columnIndexOfCreatedAtOffset) && _stmt.isNull(_columnIndexOfStartYear) && _stmt.isNull(_columnIndexOfStartMonth) && _stmt.isNull(_columnIndexOfStartDay) && _stmt.isNull(_columnIndexOfIdPredefined) && _stmt.isNull(_columnIndexOfFrequency) && _stmt.isNull(_columnIndexOfState) && _stmt.isNull(_columnIndexOfIsReminderEnabled) && _stmt.isNull(_columnIndexOfStopReminderWhenAccomplished) && _stmt.isNull(_columnIndexOfReminderTime) && _stmt.isNull(_columnIndexOfHasCompletedDetailScreenBeenSeen) && _stmt.isNull(_columnIndexOfIdChallengeKind)) {
          _tmpReturn = null;
        } else {
          _tmpReturn = new ChallengeEntity();
          _tmpReturn.id = _stmt.getLong(_columnIndexOfId);
          _tmpReturn.createdAt = _stmt.getLong(_columnIndexOfCreatedAt);
          _tmpReturn.createdAtWithOffset = _stmt.getLong(_columnIndexOfCreatedAtWithOffset);
          _tmpReturn.createdAtOffset = _stmt.getLong(_columnIndexOfCreatedAtOffset);
          _tmpReturn.startYear = (int) (_stmt.getLong(_columnIndexOfStartYear));
          _tmpReturn.startMonth = (int) (_stmt.getLong(_columnIndexOfStartMonth));
          _tmpReturn.startDay = (int) (_stmt.getLong(_columnIndexOfStartDay));
          _tmpReturn.idPredefined = (int) (_stmt.getLong(_columnIndexOfIdPredefined));
          _tmpReturn.frequency = (int) (_stmt.getLong(_columnIndexOfFrequency));
          _tmpReturn.state = (int) (_stmt.getLong(_columnIndexOfState));
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsReminderEnabled));
          _tmpReturn.isReminderEnabled = _tmp != 0;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfStopReminderWhenAccomplished));
          _tmpReturn.stopReminderWhenAccomplished = _tmp_1 != 0;
          _tmpReturn.reminderTime = (int) (_stmt.getLong(_columnIndexOfReminderTime));
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfHasCompletedDetailScreenBeenSeen));
          _tmpReturn.hasCompletedDetailScreenBeenSeen = _tmp_2 != 0;
          _tmpReturn.idChallengeKind = _stmt.getLong(_columnIndexOfIdChallengeKind);
        }
        final ChallengeKindRecord _tmpReturnDetailKind;
        final Long _key_1;
        if (_stmt.isNull(_columnIndexOfIdChallengeKind)) {
          _key_1 = null;
        } else {
          _key_1 = _stmt.getLong(_columnIndexOfIdChallengeKind);
        }
        if (_key_1 != null) {
          final ChallengeKindRecord _item = (ChallengeKindRecord) _collectionKind.get(_key_1);
          _tmpReturnDetailKind = _item;
        } else {
          _tmpReturnDetailKind = null;
        }
        final ChallengeWithDetail _item_1 = new ChallengeWithDetail();
        _item_1.challenge = _tmpReturn;
        _item_1.kind = _tmpReturnDetailKind;
        _tmpResult_1.add(_item_1);
      }
      return _tmpResult_1;
    } finally {
      _stmt.close();
    }

   }
  // Branches 2 and 3 are moved into helper methods. They receive the same database object and use
  // the same argId.
  case 2: {
    return loadFirstByKind(__dependency);
   }
 
  case 3: {
    return loadGroupedByKind(__dependency);
   }
    // Any other queryType, negative values included, lands here. It runs the same id query as
    // branch 0 but returns a ChallengeWithDetail without children, or null.
    default: {

  SqliteDatabase ___db = (SqliteDatabase)__dependency;
  final DbStatement _stmt = ___db.prepare("SELECT * FROM challenges WHERE id = ?");
  try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, argId);
      final int _columnIndexOfId = StatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _columnIndexOfCreatedAt = StatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
      final int _columnIndexOfCreatedAtWithOffset = StatementUtil.getColumnIndexOrThrow(_stmt, "created_at_with_offset");
      final int _columnIndexOfCreatedAtOffset = StatementUtil.getColumnIndexOrThrow(_stmt, "created_at_offset");
      final int _columnIndexOfStartYear = StatementUtil.getColumnIndexOrThrow(_stmt, "start_year");
      final int _columnIndexOfStartMonth = StatementUtil.getColumnIndexOrThrow(_stmt, "start_month");
      final int _columnIndexOfStartDay = StatementUtil.getColumnIndexOrThrow(_stmt, "start_day");
      final int _columnIndexOfIdPredefined = StatementUtil.getColumnIndexOrThrow(_stmt, "id_predefined");
      final int _columnIndexOfFrequency = StatementUtil.getColumnIndexOrThrow(_stmt, "frequency");
      final int _columnIndexOfState = StatementUtil.getColumnIndexOrThrow(_stmt, "state");
      final int _columnIndexOfIsReminderEnabled = StatementUtil.getColumnIndexOrThrow(_stmt, "is_reminder_enabled");
      final int _columnIndexOfStopReminderWhenAccomplished = StatementUtil.getColumnIndexOrThrow(_stmt, "stop_reminder_when_accomplished");
      final int _columnIndexOfReminderTime = StatementUtil.getColumnIndexOrThrow(_stmt, "reminder_time");
      final int _columnIndexOfHasCompletedDetailScreenBeenSeen = StatementUtil.getColumnIndexOrThrow(_stmt, "has_completed_detail_screen_been_seen");
      final int _columnIndexOfIdChallengeKind = StatementUtil.getColumnIndexOrThrow(_stmt, "id_challenge_kind");
      final AssetEntryMap _collectionKind_3 = new AssetEntryMap(null);
      while (_stmt.step()) {
        final Long _key;
        if (_stmt.isNull(_columnIndexOfIdChallengeKind)) {
          _key = null;
        } else {
          _key = _stmt.getLong(_columnIndexOfIdChallengeKind);
        }
        if (_key != null) {
          _collectionKind_3.put(_key, null);
        }
      }
      _stmt.reset();
      queries.fetchChallengeKinds(___db, _collectionKind_3);

      final ChallengeWithDetail _tmpResult_2;
      if (_stmt.step()) {
        final ChallengeEntity _tmpReturn;
        if (_stmt.isNull(_columnIndexOfId) && _stmt.isNull(_columnIndexOfCreatedAt) && _stmt.isNull(_columnIndexOfCreatedAtWithOffset) && _stmt.isNull(_columnIndexOfCreatedAtOffset) && _stmt.isNull(_columnIndexOfStartYear) && _stmt.isNull(_columnIndexOfStartMonth) && _stmt.isNull(_columnIndexOfStartDay) && _stmt.isNull(_columnIndexOfIdPredefined) && _stmt.isNull(_columnIndexOfFrequency) && _stmt.isNull(_columnIndexOfState) && _stmt.isNull(_columnIndexOfIsReminderEnabled) && _stmt.isNull(_columnIndexOfStopReminderWhenAccomplished) && _stmt.isNull(_columnIndexOfReminderTime) && _stmt.isNull(_columnIndexOfHasCompletedDetailScreenBeenSeen) && _stmt.isNull(_columnIndexOfIdChallengeKind)) {
          _tmpReturn = null;
        } else {
          _tmpReturn = new ChallengeEntity();
          _tmpReturn.id = _stmt.getLong(_columnIndexOfId);
          _tmpReturn.createdAt = _stmt.getLong(_columnIndexOfCreatedAt);
          _tmpReturn.createdAtWithOffset = _stmt.getLong(_columnIndexOfCreatedAtWithOffset);
          _tmpReturn.createdAtOffset = _stmt.getLong(_columnIndexOfCreatedAtOffset);
          _tmpReturn.startYear = (int) (_stmt.getLong(_columnIndexOfStartYear));
          _tmpReturn.startMonth = (int) (_stmt.getLong(_columnIndexOfStartMonth));
          _tmpReturn.startDay = (int) (_stmt.getLong(_columnIndexOfStartDay));
          _tmpReturn.idPredefined = (int) (_stmt.getLong(_columnIndexOfIdPredefined));
          _tmpReturn.frequency = (int) (_stmt.getLong(_columnIndexOfFrequency));
          _tmpReturn.state = (int) (_stmt.getLong(_columnIndexOfState));
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsReminderEnabled));
          _tmpReturn.isReminderEnabled = _tmp != 0;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfStopReminderWhenAccomplished));
          _tmpReturn.stopReminderWhenAccomplished = _tmp_1 != 0;
          _tmpReturn.reminderTime = (int) (_stmt.getLong(_columnIndexOfReminderTime));
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfHasCompletedDetailScreenBeenSeen));
          _tmpReturn.hasCompletedDetailScreenBeenSeen = _tmp_2 != 0;
          _tmpReturn.idChallengeKind = _stmt.getLong(_columnIndexOfIdChallengeKind);
        }
        final ChallengeKindRecord _tmpReturnDetailKind;
        final Long _key_1;
        if (_stmt.isNull(_columnIndexOfIdChallengeKind)) {
          _key_1 = null;
        } else {
          _key_1 = _stmt.getLong(_columnIndexOfIdChallengeKind);
        }
        if (_key_1 != null) {
          final ChallengeKindRecord _item = (ChallengeKindRecord) _collectionKind_3.get(_key_1);
          _tmpReturnDetailKind = _item;
        } else {
          _tmpReturnDetailKind = null;
        }
        final ChallengeWithDetail _result = new ChallengeWithDetail();
        _result.challenge = _tmpReturn;
        _result.kind = _tmpReturnDetailKind;
        _tmpResult_2 = _result;
      } else {
        _tmpResult_2 = null;
      }
      return _tmpResult_2;
    } finally {
      _stmt.close();
    }

   }
  }
  } catch (Throwable thrown) {
    // Every throwable from the branches leaves through sneakyThrow unwrapped, including a
    // ClassCastException when the input is not a SqliteDatabase. Callers therefore see the
    // original exception type even though transform declares none.
    throw sneakyThrow(thrown);
  }
 }

 // Rethrows any throwable, checked ones included, without declaring it.
 private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
  // The cast to T is erased at run time, so the original object is thrown unchanged. The method
  // never returns normally, and the throw at the call site exists only to satisfy Java's rule that
  // the catch block must end in a return or a throw.
  throw (T) thrown;
 }
}
