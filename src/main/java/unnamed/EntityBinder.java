/*
 * Runs one of twenty fixed SQL statements, picked by the integer kind given at construction. Kinds
 * 0, 2, 4 and so on up to 18 delete a row by its key. Kinds 1, 3 and so on up to 17, plus every
 * other value, update all columns of a row and match it by the same key. getTableName supplies the
 * SQL text and bindStatement fills its placeholders from one record. bindAll ties them together:
 * it compiles the text once, then binds and executes it for each non-null item, so the items must
 * be of the class that the kind's case casts to.
 */
package unnamed;

public final class EntityBinder {
    /**
     * Picks both the statement and the record class. Only 0 to 18 have their own cases; 19 and any
     * other value, negative ones included, reach the default branches and become the
     * weight_entries update.
     */
    public final int kind;

    public EntityBinder(int i) {
        this.kind = i;
    }

    /**
     * Runs the statement of getTableName once per non-null item, bound by bindStatement, and
     * answers the number of rows changed.
     */
    public final int bindAll(SqliteDatabase connection, Iterable items) {
        // Running total of the counts from each execution. It stays 0 when the iterable is null or
        // holds only null items.
        int changed = 0;
        // A null iterable returns 0 before any statement is created, so there is nothing to close.
        if (items == null) {
            return changed;
        }
        // One statement is built from the kind's SQL and reused for every item. This keeps
        // compilation to once per call rather than once per row.
        final var statement = new SupportStatement(connection.delegate, getTableName());
        try {
            for (final Object item : items) {
                if (item != null) {
                    // bindStatement casts the item to the kind's record class, so an item of
                    // another class throws ClassCastException. The finally block below still
                    // closes the statement, and updates already executed for earlier items are not
                    // undone here.
                    bindStatement(statement, item);
                    // Each execution's count is added to the total. For example, three items whose
                    // keys each match one existing row give 3. An item whose key matches no row
                    // adds 0 and raises no error.
                    changed += statement.executeUpdate();
                    // Resets all placeholders before the next item. Every case binds each of its
                    // indexes anyway, so no value from one item can leak into the next.
                    statement.clearBindings();
                }
            }
        } finally {
            // Runs on both normal exit and exception, so the statement built above is released
            // before the result or the error leaves the method.
            statement.close();
        }
        return changed;
    }

    /**
     * Placeholder indexes start at 1 and follow the order of the ? marks in the same kind's SQL
     * from getTableName, so changing one method means changing the other. The update kinds bind
     * the key twice, once in the SET list and once for WHERE; kind 1, for example, binds id at 1
     * and again at 13.
     */
    public final void bindStatement(DbStatement supportSQLiteStatement, Object obj) {
        // Each case must cast to the class whose fields match that kind's SQL. The delete cases
        // bind only the key.
        switch (this.kind) {
            case 0:
                supportSQLiteStatement.bindLong(1, ((AchievementRecord) obj).id);
                return;
            case 1:
                // Thirteen placeholders: twelve SET columns, then id for the WHERE clause.
                AchievementRecord achievementRecord = (AchievementRecord) obj;
                supportSQLiteStatement.bindLong(1, achievementRecord.id);
                supportSQLiteStatement.bindLong(2, achievementRecord.createdAtEpoch);
                supportSQLiteStatement.bindLong(3, achievementRecord.localEpoch);
                supportSQLiteStatement.bindLong(4, achievementRecord.offsetMillis);
                supportSQLiteStatement.bindLong(5, achievementRecord.year);
                supportSQLiteStatement.bindLong(6, achievementRecord.month);
                supportSQLiteStatement.bindLong(7, achievementRecord.day);
                supportSQLiteStatement.bindLong(8, achievementRecord.hour);
                supportSQLiteStatement.bindLong(9, achievementRecord.minute);
                supportSQLiteStatement.bindLong(10, achievementRecord.second);
                String typeKey = achievementRecord.typeKey;
                // Nullable references are checked first and bound with bindNull, so the column
                // gets SQL NULL instead of a string.
                if (typeKey == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, typeKey);
                }
                supportSQLiteStatement.bindLong(12, achievementRecord.level);
                // The WHERE id comes from the same record as the SET id. The row is therefore
                // found by the key the record already has, and setting id rewrites it to the same
                // value.
                supportSQLiteStatement.bindLong(13, achievementRecord.id);
                return;
            case 2:
                supportSQLiteStatement.bindLong(1, ((AssetSnapshot) obj).id);
                return;
            case 3:
                // Ten placeholders: nine SET columns, with checksum and metadata nullable, then
                // the WHERE id.
                AssetSnapshot assetSnapshot = (AssetSnapshot) obj;
                supportSQLiteStatement.bindLong(1, assetSnapshot.id);
                supportSQLiteStatement.bindLong(2, assetSnapshot.createdAtMillis);
                supportSQLiteStatement.bindLong(3, assetSnapshot.localCreatedAtMillis);
                supportSQLiteStatement.bindLong(4, assetSnapshot.offsetMillis);
                supportSQLiteStatement.bindLong(5, assetSnapshot.typeId);
                String checksum = assetSnapshot.checksum;
                if (checksum == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, checksum);
                }
                supportSQLiteStatement.bindLong(7, assetSnapshot.cloudState);
                supportSQLiteStatement.bindLong(8, assetSnapshot.deviceState);
                String metadata = assetSnapshot.metadata;
                if (metadata == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, metadata);
                }
                supportSQLiteStatement.bindLong(10, assetSnapshot.id);
                return;
            case 4:
                // challenge_days has no single id column. The delete matches on the four-part key
                // of challenge id, year, month and day, in that order.
                ChallengeDaySnapshot challengeDaySnapshot = (ChallengeDaySnapshot) obj;
                supportSQLiteStatement.bindLong(1, challengeDaySnapshot.challengeId);
                supportSQLiteStatement.bindLong(2, challengeDaySnapshot.year);
                supportSQLiteStatement.bindLong(3, challengeDaySnapshot.month);
                supportSQLiteStatement.bindLong(4, challengeDaySnapshot.dayOfMonth);
                return;
            case 5:
                // Eleven placeholders: the seven SET values at 1 to 7, then the four key parts
                // again at 8 to 11 for WHERE. The key parts on both sides come from the same
                // record, so this update can change only the three created_at columns of the row
                // whose key already equals the record's.
                ChallengeDaySnapshot updatedChallengeDay = (ChallengeDaySnapshot) obj;
                supportSQLiteStatement.bindLong(1, updatedChallengeDay.challengeId);
                supportSQLiteStatement.bindLong(2, updatedChallengeDay.createdAtMillis);
                supportSQLiteStatement.bindLong(3, updatedChallengeDay.localTimeMillis);
                supportSQLiteStatement.bindLong(4, updatedChallengeDay.offsetMillis);
                supportSQLiteStatement.bindLong(5, updatedChallengeDay.year);
                supportSQLiteStatement.bindLong(6, updatedChallengeDay.month);
                supportSQLiteStatement.bindLong(7, updatedChallengeDay.dayOfMonth);
                supportSQLiteStatement.bindLong(8, updatedChallengeDay.challengeId);
                supportSQLiteStatement.bindLong(9, updatedChallengeDay.year);
                supportSQLiteStatement.bindLong(10, updatedChallengeDay.month);
                supportSQLiteStatement.bindLong(11, updatedChallengeDay.dayOfMonth);
                return;
            case 6:
                supportSQLiteStatement.bindLong(1, ((ChallengeKindData) obj).kindId);
                return;
            case 7:
                // Ten placeholders. The boxed Integer and Long fields and the three strings may be
                // null and then bind as NULL.
                ChallengeKindData challengeKindData = (ChallengeKindData) obj;
                supportSQLiteStatement.bindLong(1, challengeKindData.kindId);
                supportSQLiteStatement.bindLong(2, challengeKindData.createdAtMillis);
                supportSQLiteStatement.bindLong(3, challengeKindData.localCreatedAtMillis);
                supportSQLiteStatement.bindLong(4, challengeKindData.offsetMillis);
                Integer predefinedChallengeId = challengeKindData.predefinedChallengeId;
                if (predefinedChallengeId == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    // An int widened to long for bindLong; a null Integer binds NULL instead of
                    // unboxing.
                    supportSQLiteStatement.bindLong(5, predefinedChallengeId.intValue());
                }
                String name = challengeKindData.name;
                if (name == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, name);
                }
                String emoji = challengeKindData.emoji;
                if (emoji == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, emoji);
                }
                Long assetId = challengeKindData.assetId;
                if (assetId == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindLong(8, assetId.longValue());
                }
                String imageName = challengeKindData.imageName;
                if (imageName == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, imageName);
                }
                supportSQLiteStatement.bindLong(10, challengeKindData.kindId);
                return;
            case 8:
                supportSQLiteStatement.bindLong(1, ((ChallengeEntity) obj).id);
                return;
            case 9:
                // Sixteen placeholders: fifteen SET columns, then id again for WHERE.
                ChallengeEntity challengeEntity = (ChallengeEntity) obj;
                supportSQLiteStatement.bindLong(1, challengeEntity.id);
                supportSQLiteStatement.bindLong(2, challengeEntity.createdAt);
                supportSQLiteStatement.bindLong(3, challengeEntity.createdAtWithOffset);
                supportSQLiteStatement.bindLong(4, challengeEntity.createdAtOffset);
                supportSQLiteStatement.bindLong(5, challengeEntity.startYear);
                supportSQLiteStatement.bindLong(6, challengeEntity.startMonth);
                supportSQLiteStatement.bindLong(7, challengeEntity.startDay);
                supportSQLiteStatement.bindLong(8, challengeEntity.idPredefined);
                supportSQLiteStatement.bindLong(9, challengeEntity.frequency);
                supportSQLiteStatement.bindLong(10, challengeEntity.state);
                // Booleans are stored as the integers 1 and 0 at indexes 11, 12 and 14, because
                // the statement only takes longs, doubles, strings or null here.
                supportSQLiteStatement.bindLong(11, challengeEntity.isReminderEnabled ? 1 : 0);
                supportSQLiteStatement.bindLong(12, challengeEntity.stopReminderWhenAccomplished ? 1 : 0);
                supportSQLiteStatement.bindLong(13, challengeEntity.reminderTime);
                supportSQLiteStatement.bindLong(14, challengeEntity.hasCompletedDetailScreenBeenSeen ? 1 : 0);
                supportSQLiteStatement.bindLong(15, challengeEntity.idChallengeKind);
                supportSQLiteStatement.bindLong(16, challengeEntity.id);
                return;
            case 10:
                supportSQLiteStatement.bindLong(1, ((GoalDraft) obj).id);
                return;
            case 11:
                // Seventeen placeholders. The double value goes to index 2, ahead of state, to
                // follow the SQL column order.
                GoalDraft goalDraft = (GoalDraft) obj;
                supportSQLiteStatement.bindLong(1, goalDraft.id);
                // targetWeight fills `target_value`.
                supportSQLiteStatement.bindDouble(2, goalDraft.targetWeight);
                supportSQLiteStatement.bindLong(3, goalDraft.state);
                supportSQLiteStatement.bindLong(4, goalDraft.createdAtMillis);
                supportSQLiteStatement.bindLong(5, goalDraft.localCreatedAtMillis);
                supportSQLiteStatement.bindLong(6, goalDraft.offsetMillis);
                supportSQLiteStatement.bindLong(7, goalDraft.startYear);
                supportSQLiteStatement.bindLong(8, goalDraft.startMonth);
                supportSQLiteStatement.bindLong(9, goalDraft.startDay);
                supportSQLiteStatement.bindLong(10, goalDraft.endYear);
                supportSQLiteStatement.bindLong(11, goalDraft.endMonth);
                supportSQLiteStatement.bindLong(12, goalDraft.endDay);
                String objectiveName = goalDraft.objectiveName;
                if (objectiveName == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, objectiveName);
                }
                // The boolean is bound as 1 or 0.
                supportSQLiteStatement.bindLong(14, goalDraft.checkpointsEnabled ? 1 : 0);
                supportSQLiteStatement.bindLong(15, goalDraft.checkpointCount);
                // The boxed Float is widened to double for bindDouble. A null pace binds NULL.
                Float pace = goalDraft.pace;
                if (pace == null) {
                    supportSQLiteStatement.bindNull(16);
                } else {
                    supportSQLiteStatement.bindDouble(16, pace.floatValue());
                }
                supportSQLiteStatement.bindLong(17, goalDraft.id);
                return;
            case 12:
                supportSQLiteStatement.bindLong(1, ((MeasurementEntryAdapter) obj).id);
                return;
            case 13:
                // Ten placeholders. type at 8 is a long, and the value at 9 goes through
                // bindDouble.
                MeasurementEntryAdapter measurementEntryAdapter = (MeasurementEntryAdapter) obj;
                supportSQLiteStatement.bindLong(1, measurementEntryAdapter.id);
                supportSQLiteStatement.bindLong(2, measurementEntryAdapter.createdAt);
                supportSQLiteStatement.bindLong(3, measurementEntryAdapter.createdAtWithOffset);
                supportSQLiteStatement.bindLong(4, measurementEntryAdapter.createdAtOffset);
                supportSQLiteStatement.bindLong(5, measurementEntryAdapter.year);
                supportSQLiteStatement.bindLong(6, measurementEntryAdapter.month);
                supportSQLiteStatement.bindLong(7, measurementEntryAdapter.day);
                supportSQLiteStatement.bindLong(8, measurementEntryAdapter.type);
                // value is a float at index 9.
                supportSQLiteStatement.bindDouble(9, measurementEntryAdapter.value);
                supportSQLiteStatement.bindLong(10, measurementEntryAdapter.id);
                return;
            case 14:
                supportSQLiteStatement.bindLong(1, ((MeasurementTypeData) obj).id);
                return;
            case 15:
                // Nine placeholders. customName binds at 2, before the timestamps, because the SQL
                // lists custom_name second. Both predefined ids and both custom strings may be
                // NULL.
                MeasurementTypeData measurementTypeData = (MeasurementTypeData) obj;
                supportSQLiteStatement.bindLong(1, measurementTypeData.id);
                String customName = measurementTypeData.customName;
                if (customName == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, customName);
                }
                supportSQLiteStatement.bindLong(3, measurementTypeData.createdAtMillis);
                supportSQLiteStatement.bindLong(4, measurementTypeData.utcMillis);
                supportSQLiteStatement.bindLong(5, measurementTypeData.offsetMillis);
                Integer predefinedTypeId = measurementTypeData.predefinedTypeId;
                if (predefinedTypeId == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindLong(6, predefinedTypeId.intValue());
                }
                Integer predefinedUnitId = measurementTypeData.predefinedUnitId;
                if (predefinedUnitId == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindLong(7, predefinedUnitId.intValue());
                }
                String customUnit = measurementTypeData.customUnit;
                if (customUnit == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, customUnit);
                }
                supportSQLiteStatement.bindLong(9, measurementTypeData.id);
                return;
            case 16:
                supportSQLiteStatement.bindLong(1, ((PhotoEntryAdapter) obj).id);
                return;
            case 17:
                // Ten placeholders. assetId is bound with bindLong without a null check, unlike
                // the boxed id_asset in kind 7.
                PhotoEntryAdapter photoEntryAdapter = (PhotoEntryAdapter) obj;
                supportSQLiteStatement.bindLong(1, photoEntryAdapter.id);
                supportSQLiteStatement.bindLong(2, photoEntryAdapter.createdAt);
                supportSQLiteStatement.bindLong(3, photoEntryAdapter.createdAtWithOffset);
                supportSQLiteStatement.bindLong(4, photoEntryAdapter.createdAtOffset);
                supportSQLiteStatement.bindLong(5, photoEntryAdapter.year);
                supportSQLiteStatement.bindLong(6, photoEntryAdapter.month);
                supportSQLiteStatement.bindLong(7, photoEntryAdapter.day);
                supportSQLiteStatement.bindLong(8, photoEntryAdapter.type);
                supportSQLiteStatement.bindLong(9, photoEntryAdapter.assetId);
                supportSQLiteStatement.bindLong(10, photoEntryAdapter.id);
                return;
            case 18:
                supportSQLiteStatement.bindLong(1, ((WeightEntryAdapter) obj).id);
                return;
            default:
                // Reached for 19 and any other kind outside 0 to 18. Ten placeholders: weight is
                // bound as a double and note may be NULL.
                WeightEntryAdapter weightEntryAdapter = (WeightEntryAdapter) obj;
                supportSQLiteStatement.bindLong(1, weightEntryAdapter.id);
                supportSQLiteStatement.bindLong(2, weightEntryAdapter.createdAt);
                supportSQLiteStatement.bindLong(3, weightEntryAdapter.createdAtWithOffset);
                supportSQLiteStatement.bindLong(4, weightEntryAdapter.createdAtOffset);
                supportSQLiteStatement.bindLong(5, weightEntryAdapter.year);
                supportSQLiteStatement.bindLong(6, weightEntryAdapter.month);
                supportSQLiteStatement.bindLong(7, weightEntryAdapter.day);
                supportSQLiteStatement.bindDouble(8, weightEntryAdapter.weight);
                String note = weightEntryAdapter.note;
                if (note == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, note);
                }
                supportSQLiteStatement.bindLong(10, weightEntryAdapter.id);
                return;
        }
    }

    /**
     * Returns the complete SQL statement, not just a table name. Its placeholder count and order
     * must match the bindStatement case for the same kind.
     */
    public final String getTableName() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `achievements` WHERE `id` = ?";
            case 1:
                // UPDATE OR ABORT makes a constraint violation, such as a changed id that clashes
                // with another row, abort this statement with an error. In bindAll that error
                // propagates out of the loop after the statement is closed.
                return "UPDATE OR ABORT `achievements` SET `id` = ?,`created_at` = ?,`created_at_with_offset` = ?,`created_at_offset` = ?,`year` = ?,`month` = ?,`day` = ?,`hour` = ?,`minute` = ?,`second` = ?,`type` = ?,`level` = ? WHERE `id` = ?";
            case 2:
                return "DELETE FROM `assets` WHERE `id` = ?";
            case 3:
                return "UPDATE OR ABORT `assets` SET `id` = ?,`created_at` = ?,`created_at_with_offset` = ?,`created_at_offset` = ?,`type` = ?,`checksum` = ?,`cloud_state` = ?,`device_state` = ?,`metadata` = ? WHERE `id` = ?";
            case 4:
                // Matches on all four key columns. A row differing in any one of them is left
                // alone.
                return "DELETE FROM `challenge_days` WHERE `id_challenge` = ? AND `year` = ? AND `month` = ? AND `day` = ?";
            case 5:
                return "UPDATE OR ABORT `challenge_days` SET `id_challenge` = ?,`created_at` = ?,`created_at_with_offset` = ?,`created_at_offset` = ?,`year` = ?,`month` = ?,`day` = ? WHERE `id_challenge` = ? AND `year` = ? AND `month` = ? AND `day` = ?";
            case 6:
                return "DELETE FROM `challenge_kinds` WHERE `id` = ?";
            case 7:
                return "UPDATE OR ABORT `challenge_kinds` SET `id` = ?,`created_at` = ?,`created_at_with_offset` = ?,`created_at_offset` = ?,`id_predefined` = ?,`name` = ?,`emoji` = ?,`id_asset` = ?,`image_name` = ? WHERE `id` = ?";
            case 8:
                return "DELETE FROM `challenges` WHERE `id` = ?";
            case 9:
                return "UPDATE OR ABORT `challenges` SET `id` = ?,`created_at` = ?,`created_at_with_offset` = ?,`created_at_offset` = ?,`start_year` = ?,`start_month` = ?,`start_day` = ?,`id_predefined` = ?,`frequency` = ?,`state` = ?,`is_reminder_enabled` = ?,`stop_reminder_when_accomplished` = ?,`reminder_time` = ?,`has_completed_detail_screen_been_seen` = ?,`id_challenge_kind` = ? WHERE `id` = ?";
            case 10:
                return "DELETE FROM `goals` WHERE `id` = ?";
            case 11:
                return "UPDATE OR ABORT `goals` SET `id` = ?,`target_value` = ?,`state` = ?,`created_at` = ?,`created_at_with_offset` = ?,`created_at_offset` = ?,`start_year` = ?,`start_month` = ?,`start_day` = ?,`end_year` = ?,`end_month` = ?,`end_day` = ?,`objective` = ?,`are_checkpoints_enabled` = ?,`number_of_checkpoints` = ?,`pace` = ? WHERE `id` = ?";
            case 12:
                return "DELETE FROM `measurement_entries` WHERE `id` = ?";
            case 13:
                return "UPDATE OR ABORT `measurement_entries` SET `id` = ?,`created_at` = ?,`created_at_with_offset` = ?,`created_at_offset` = ?,`year` = ?,`month` = ?,`day` = ?,`type` = ?,`value` = ? WHERE `id` = ?";
            case 14:
                return "DELETE FROM `measurement_types` WHERE `id` = ?";
            case 15:
                return "UPDATE OR ABORT `measurement_types` SET `id` = ?,`custom_name` = ?,`created_at` = ?,`created_at_with_offset` = ?,`created_at_offset` = ?,`predefined_type_id` = ?,`predefined_unit_id` = ?,`custom_unit` = ? WHERE `id` = ?";
            case 16:
                return "DELETE FROM `photo_entries` WHERE `id` = ?";
            case 17:
                return "UPDATE OR ABORT `photo_entries` SET `id` = ?,`created_at` = ?,`created_at_with_offset` = ?,`created_at_offset` = ?,`year` = ?,`month` = ?,`day` = ?,`type` = ?,`id_asset` = ? WHERE `id` = ?";
            case 18:
                return "DELETE FROM `weight_entries` WHERE `id` = ?";
            // Any kind without its own case gets this weight_entries update, matching the default
            // branch of bindStatement.
            default:
                return "UPDATE OR ABORT `weight_entries` SET `id` = ?,`created_at` = ?,`created_at_with_offset` = ?,`created_at_offset` = ?,`year` = ?,`month` = ?,`day` = ?,`weight` = ?,`note` = ? WHERE `id` = ?";
        }
    }
}
