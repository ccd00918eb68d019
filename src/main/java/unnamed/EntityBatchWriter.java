/*
 * Maps a numeric kind to one entity table and sends bulk writes, clears and reads for that table
 * through the matching DAO taken from a Database. Write methods cast each domain entity, wrap it
 * in its stored form and hand the whole list to one DAO-bound task run by performBlocking on that
 * DAO's __db. Read methods run a query task and convert each stored record back to its domain
 * type. Kind 2 has its own case only in getAll and getById; methods or kinds without a case fall
 * through to CrudDao. In every method here the first performBlocking argument is false on write
 * paths and true on read paths.
 */
package unnamed;

import com.bradevan.data.database.Database;
import com.bradevan.data.entities.Achievement;
import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.MeasurementEntry;
import com.bradevan.data.entities.MeasurementType;
import com.bradevan.data.entities.PhotoEntry;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.data.entities.assets.Asset;
import com.bradevan.data.entities.challenges.ChallengeDay;
import com.bradevan.data.entities.challenges.ChallengeKind;

import java.util.ArrayList;
import java.util.List;

public final class EntityBatchWriter extends CrudDao {
    /**
     * Fixed at construction; it selects the branch in every method. 0 handles Achievement, 1
     * Asset, 2 challenge groups, 3 ChallengeDay, 4 ChallengeKind, 5 Goal, 6 MeasurementEntry, 7
     * MeasurementType, 8 PhotoEntry and 9 WeightEntry.
     */
    public final int kind;

    /**
     * No range check is made. A value outside 0 to 9 reaches the default branches, which defer to
     * CrudDao everywhere except getAll, where such a value reads weight entries.
     */
    public EntityBatchWriter(int i) {
        this.kind = i;
    }

    /**
     * Deletes the given entities from the table for kind in a single task call. A null list is
     * treated as empty and the task still runs. An element of the wrong class throws
     * ClassCastException while the batch is being built, before the task runs.
     */
    @Override
    public void deleteAll(Database database, List entities) {
        AchievementsDao achievementDao;
        ArrayList<AchievementRecord> arrayList;
        AssetsDao assetDao;
        ArrayList<AssetSnapshot> arrayList2;
        ChallengeDaysDao dependencyHolder;
        ArrayList<ChallengeDaySnapshot> arrayList3;
        ChallengeKindsDao fragmentStore;
        ArrayList<ChallengeKindData> arrayList4;
        GoalsDao goalDao;
        ArrayList<GoalDraft> arrayList5;
        MeasurementEntriesDao itemBinding2;
        ArrayList<MeasurementEntryAdapter> arrayList6;
        MeasurementTypesDao fontLoader;
        ArrayList<MeasurementTypeData> arrayList7;
        PhotoEntriesDao assetRelationLoader;
        ArrayList<PhotoEntryAdapter> arrayList8;
        WeightEntriesDao backupItemBinding;
        ArrayList<WeightEntryAdapter> arrayList9;
        // The trailing number on each task picks its operation. For one task class it differs
        // between delete, insert and update. For delete it is 2 for most kinds, 0 for photo
        // entries and 1 for weight entries.
        switch (this.kind) {
            case 0:
                // Achievements go through the AchievementsDao that getChallengeDayDao returns.
                // Each branch pairs a getter with the DAO type declared for it, so go by those
                // declared types when editing a branch.
                achievementDao = database.getChallengeDayDao();
                arrayList = new ArrayList<>();
                if (entities != null) {
                    for (Object entity : entities) {
                        arrayList.add(new AchievementRecord((Achievement) entity));
                    }
                }
                // The converted list is complete before performBlocking is called, and the task
                // gets the whole batch at once.
                achievementDao.__db.performBlocking(false, true, new ConsumerDispatcher(achievementDao, arrayList, 2));
                return;
            case 1:
                assetDao = database.getMeasurementTypeDao();
                arrayList2 = new ArrayList<>();
                if (entities != null) {
                    for (Object entity : entities) {
                        arrayList2.add(new AssetSnapshot((Asset) entity));
                    }
                }
                assetDao.__db.performBlocking(false, true, new AssetInsertTask(assetDao, arrayList2, 2));
                return;
            case 3:
                dependencyHolder = database.getMeasurementEntryDao();
                arrayList3 = new ArrayList<>();
                if (entities != null) {
                    for (Object entity : entities) {
                        arrayList3.add(new ChallengeDaySnapshot((ChallengeDay) entity));
                    }
                }
                dependencyHolder.__db.performBlocking(false, true, new ChallengeDayInsertTask(dependencyHolder, arrayList3, 2));
                return;
            case 4:
                fragmentStore = database.getAchievementDao();
                arrayList4 = new ArrayList<>();
                if (entities != null) {
                    for (Object entity : entities) {
                        arrayList4.add(new ChallengeKindData((ChallengeKind) entity));
                    }
                }
                fragmentStore.__db.performBlocking(false, true, new EntityWriteTask(fragmentStore, arrayList4, 2));
                return;
            case 5:
                goalDao = database.getGoalDao();
                arrayList5 = new ArrayList<>();
                if (entities != null) {
                    for (Object entity : entities) {
                        arrayList5.add(new GoalDraft((Goal) entity));
                    }
                }
                goalDao.__db.performBlocking(false, true, new CallbackInvoker(goalDao, arrayList5, 2));
                return;
            case 6:
                itemBinding2 = database.getAssetDao();
                arrayList6 = new ArrayList<>();
                if (entities != null) {
                    for (Object entity : entities) {
                        arrayList6.add(new MeasurementEntryAdapter((MeasurementEntry) entity));
                    }
                }
                itemBinding2.__db.performBlocking(false, true, new MeasurementEntryInsertTask(itemBinding2, arrayList6, 2));
                return;
            case 7:
                fontLoader = database.getPhotoEntryDao();
                arrayList7 = new ArrayList<>();
                if (entities != null) {
                    for (Object entity : entities) {
                        arrayList7.add(new MeasurementTypeData((MeasurementType) entity));
                    }
                }
                fontLoader.__db.performBlocking(false, true, new EntityWriteTask(fontLoader, arrayList7, 2));
                return;
            case 8:
                assetRelationLoader = database.getChallengeDao();
                arrayList8 = new ArrayList<>();
                if (entities != null) {
                    for (Object entity : entities) {
                        arrayList8.add(new PhotoEntryAdapter((PhotoEntry) entity));
                    }
                }
                // Photo entries are deleted through DispatchCallback with 0, on the
                // PhotoEntriesDao that getChallengeDao returns.
                assetRelationLoader.__db.performBlocking(false, true, new DispatchCallback(assetRelationLoader, arrayList8, 0));
                return;
            case 9:
                backupItemBinding = database.getWeightEntryDao();
                arrayList9 = new ArrayList<>();
                if (entities != null) {
                    for (Object entity : entities) {
                        arrayList9.add(new WeightEntryAdapter((WeightEntry) entity));
                    }
                }
                // Weight entries use WeightEntryInsertTask with 1 for delete, 0 for insert and 2
                // for update.
                backupItemBinding.__db.performBlocking(false, true, new WeightEntryInsertTask(backupItemBinding, arrayList9, 1));
                return;
            // Kind 2 and any unlisted value defer to CrudDao.
            default:
                super.deleteAll(database, entities);
                return;
        }
    }

    /**
     * Removes every row for kind through a numbered DatabaseTask or DatabaseQueryTask on the same
     * DAO's __db that the write methods use; kind 2 defers to CrudDao.
     */
    @Override
    public void clear(Database database) {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 5 clear through DatabaseTask and kinds 6 to 9 through
                // DatabaseQueryTask. The task number selects the work, and the DAO supplies only
                // its __db.
                database.getChallengeDayDao().__db.performBlocking(false, true, new DatabaseTask(17));
                return;
            case 1:
                database.getMeasurementTypeDao().__db.performBlocking(false, true, new DatabaseTask(20));
                return;
            case 3:
                database.getMeasurementEntryDao().__db.performBlocking(false, true, new DatabaseTask(23));
                return;
            case 4:
                database.getAchievementDao().__db.performBlocking(false, true, new DatabaseTask(24));
                return;
            case 5:
                database.getGoalDao().__db.performBlocking(false, true, new DatabaseTask(29));
                return;
            case 6:
                database.getAssetDao().__db.performBlocking(false, true, new DatabaseQueryTask(1));
                return;
            case 7:
                database.getPhotoEntryDao().__db.performBlocking(false, true, new DatabaseQueryTask(2));
                return;
            case 8:
                database.getChallengeDao().__db.performBlocking(false, true, new DatabaseQueryTask(6));
                return;
            case 9:
                database.getWeightEntryDao().__db.performBlocking(false, true, new DatabaseQueryTask(8));
                return;
            default:
                super.clear(database);
                return;
        }
    }

    /**
     * Loads every stored record for kind and converts each to its domain object in a new list; a
     * null result from performBlocking gives an empty list. The unchecked casts assume each task
     * returns records of the type named in its branch; another element type fails with
     * ClassCastException inside the loop.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final List getAll(Database database) {
        // The default branch reads weight entries, so kind 9 and any unlisted value end up there.
        switch (this.kind) {
            case 0: {
                // Reads built from a numbered DatabaseTask or DatabaseQueryTask pass false as the
                // second argument, while reads that build a task bound to the DAO pass true.
                List<AchievementRecord> records = (List<AchievementRecord>) database.getChallengeDayDao().__db.performBlocking(true, false, new DatabaseTask(18));
                ArrayList<Object> arrayList = new ArrayList<>();
                if (records != null) {
                    for (AchievementRecord record : records) {
                        // Achievement and PhotoEntry conversions may return null, and those
                        // records are dropped, so the result can be shorter than the row count;
                        // the other kinds add every converted value.
                        Achievement achievement = record.toAchievement();
                        if (achievement != null) {
                            arrayList.add(achievement);
                        }
                    }
                }
                return arrayList;
            }
            case 1: {
                List<AssetSnapshot> records = (List<AssetSnapshot>) database.getMeasurementTypeDao().__db.performBlocking(true, false, new DatabaseTask(19));
                ArrayList<Object> arrayList = new ArrayList<>();
                if (records != null) {
                    for (AssetSnapshot record : records) {
                        arrayList.add(record.toAsset());
                    }
                }
                return arrayList;
            }
            case 2: {
                ChallengesDao challengeLoader = database.getChallengeKindDao();
                List<ChallengeAggregate> records = (List<ChallengeAggregate>) challengeLoader.__db.performBlocking(true, true, new ChallengeQueryHandler(challengeLoader, 1));
                ArrayList<Object> arrayList = new ArrayList<>();
                if (records != null) {
                    for (ChallengeAggregate record : records) {
                        arrayList.add(record.toChallengeGroup());
                    }
                }
                return arrayList;
            }
            case 3: {
                List<ChallengeDaySnapshot> records = (List<ChallengeDaySnapshot>) database.getMeasurementEntryDao().__db.performBlocking(true, false, new DatabaseTask(22));
                ArrayList<Object> arrayList = new ArrayList<>();
                if (records != null) {
                    for (ChallengeDaySnapshot record : records) {
                        arrayList.add(record.toChallengeDay());
                    }
                }
                return arrayList;
            }
            case 4: {
                ChallengeKindsDao fragmentStore = database.getAchievementDao();
                // Kinds 4 and 6 share TableReadTask, told apart by its first argument and the DAO
                // it receives.
                List<ChallengeKindRecord> records = (List<ChallengeKindRecord>) fragmentStore.__db.performBlocking(true, true, new TableReadTask(0, fragmentStore));
                ArrayList<Object> arrayList = new ArrayList<>();
                if (records != null) {
                    for (ChallengeKindRecord record : records) {
                        arrayList.add(record.toChallengeKind());
                    }
                }
                return arrayList;
            }
            case 5: {
                List<GoalDraft> records = (List<GoalDraft>) database.getGoalDao().__db.performBlocking(true, false, new DatabaseTask(28));
                ArrayList<Object> arrayList = new ArrayList<>();
                if (records != null) {
                    for (GoalDraft record : records) {
                        arrayList.add(record.toGoal());
                    }
                }
                return arrayList;
            }
            case 6: {
                MeasurementEntriesDao itemBinding2 = database.getAssetDao();
                List<MeasurementEntryRecord> records = (List<MeasurementEntryRecord>) itemBinding2.__db.performBlocking(true, true, new TableReadTask(1, itemBinding2));
                ArrayList<Object> arrayList = new ArrayList<>();
                if (records != null) {
                    for (MeasurementEntryRecord record : records) {
                        arrayList.add(record.toMeasurementEntry());
                    }
                }
                return arrayList;
            }
            case 7: {
                List<MeasurementTypeData> records = (List<MeasurementTypeData>) database.getPhotoEntryDao().__db.performBlocking(true, false, new DatabaseQueryTask(4));
                ArrayList<Object> arrayList = new ArrayList<>();
                if (records != null) {
                    for (MeasurementTypeData record : records) {
                        arrayList.add(record.toMeasurementType());
                    }
                }
                return arrayList;
            }
            case 8: {
                PhotoEntriesDao assetRelationLoader = database.getChallengeDao();
                List<PhotoEntryRecord> records = (List<PhotoEntryRecord>) assetRelationLoader.__db.performBlocking(true, true, new PhotoEntryQuery(assetRelationLoader, 2));
                ArrayList<Object> arrayList = new ArrayList<>();
                if (records != null) {
                    for (PhotoEntryRecord record : records) {
                        PhotoEntry photoEntry = record.toPhotoEntry();
                        if (photoEntry != null) {
                            arrayList.add(photoEntry);
                        }
                    }
                }
                return arrayList;
            }
            default: {
                // Serves kind 9 and any kind without its own case, including values outside 0 to
                // 9.
                List<WeightEntryAdapter> records = (List<WeightEntryAdapter>) database.getWeightEntryDao().__db.performBlocking(true, false, new DatabaseQueryTask(9));
                ArrayList<Object> arrayList = new ArrayList<>();
                if (records != null) {
                    for (WeightEntryAdapter record : records) {
                        arrayList.add(record.toWeightEntry());
                    }
                }
                return arrayList;
            }
        }
    }

    /**
     * Looks up one entity by id j, only for kinds 2 and 7; other kinds use CrudDao.
     */
    @Override
    public DbEntity getById(Database database, long j) {
        switch (this.kind) {
            case 2: {
                ChallengesDao challengeLoader = database.getChallengeKindDao();
                ChallengeAggregate aggregate = (ChallengeAggregate) challengeLoader.__db.performBlocking(true, true, new ChallengeLoader(challengeLoader, j, 0));
                // A null record means no row was found; it is returned as null instead of being
                // passed to the converter.
                return aggregate != null ? aggregate.toChallengeGroup() : null;
            }
            case 7: {
                // The id travels inside DatabaseCallFunction together with the task number 4.
                MeasurementTypeData data = (MeasurementTypeData) database.getPhotoEntryDao().__db.performBlocking(true, false, new DatabaseCallFunction(4, j));
                return data != null ? data.toMeasurementType() : null;
            }
            default:
                return super.getById(database, j);
        }
    }

    /**
     * Only kind 9 is counted here. The task's result is unboxed from Integer, so a null result
     * would throw NullPointerException.
     */
    @Override
    public int count(Database database) {
        switch (this.kind) {
            case 9:
                return (Integer) database.getWeightEntryDao().__db.performBlocking(true, false, new DatabaseQueryTask(7));
            default:
                return super.count(database);
        }
    }

    /**
     * Inserts the given entities and returns whatever the task produces, cast to List without
     * checking its element type. Conversion and null handling match deleteAll: a null list becomes
     * an empty batch.
     */
    @Override
    public List insertAll(Database database, List entities) {
        AchievementsDao achievementDao;
        ArrayList<AchievementRecord> arrayList;
        AssetsDao assetDao;
        ArrayList<AssetSnapshot> arrayList2;
        ChallengeDaysDao dependencyHolder;
        ArrayList<ChallengeDaySnapshot> arrayList3;
        ChallengeKindsDao fragmentStore;
        ArrayList<ChallengeKindData> arrayList4;
        GoalsDao goalDao;
        ArrayList<GoalDraft> arrayList5;
        MeasurementEntriesDao itemBinding2;
        ArrayList<MeasurementEntryAdapter> arrayList6;
        MeasurementTypesDao fontLoader;
        ArrayList<MeasurementTypeData> arrayList7;
        PhotoEntriesDao assetRelationLoader;
        ArrayList<PhotoEntryAdapter> arrayList8;
        WeightEntriesDao backupItemBinding;
        ArrayList<WeightEntryAdapter> arrayList9;
        // Same task classes as deleteAll with different trailing numbers: 0 for most kinds, 1 for
        // goals and 2 for photo entries.
        switch (this.kind) {
            case 0:
                achievementDao = database.getChallengeDayDao();
                arrayList = new ArrayList<>();
                if (entities != null) {
                    for (Object entity : entities) {
                        arrayList.add(new AchievementRecord((Achievement) entity));
                    }
                }
                // The blocking call's result is passed straight back; its contents come from the
                // task, not from this class.
                return (List) achievementDao.__db.performBlocking(false, true, new ConsumerDispatcher(achievementDao, arrayList, 0));
            case 1:
                assetDao = database.getMeasurementTypeDao();
                arrayList2 = new ArrayList<>();
                if (entities != null) {
                    for (Object entity : entities) {
                        arrayList2.add(new AssetSnapshot((Asset) entity));
                    }
                }
                return (List) assetDao.__db.performBlocking(false, true, new AssetInsertTask(assetDao, arrayList2, 0));
            case 3:
                dependencyHolder = database.getMeasurementEntryDao();
                arrayList3 = new ArrayList<>();
                if (entities != null) {
                    for (Object entity : entities) {
                        arrayList3.add(new ChallengeDaySnapshot((ChallengeDay) entity));
                    }
                }
                return (List) dependencyHolder.__db.performBlocking(false, true, new ChallengeDayInsertTask(dependencyHolder, arrayList3, 0));
            case 4:
                fragmentStore = database.getAchievementDao();
                arrayList4 = new ArrayList<>();
                if (entities != null) {
                    for (Object entity : entities) {
                        arrayList4.add(new ChallengeKindData((ChallengeKind) entity));
                    }
                }
                return (List) fragmentStore.__db.performBlocking(false, true, new EntityWriteTask(fragmentStore, arrayList4, 0));
            case 5:
                goalDao = database.getGoalDao();
                arrayList5 = new ArrayList<>();
                if (entities != null) {
                    for (Object entity : entities) {
                        arrayList5.add(new GoalDraft((Goal) entity));
                    }
                }
                // Goals use CallbackInvoker with 1 for insert, 0 for update and 2 for delete.
                return (List) goalDao.__db.performBlocking(false, true, new CallbackInvoker(goalDao, arrayList5, 1));
            case 6:
                itemBinding2 = database.getAssetDao();
                arrayList6 = new ArrayList<>();
                if (entities != null) {
                    for (Object entity : entities) {
                        arrayList6.add(new MeasurementEntryAdapter((MeasurementEntry) entity));
                    }
                }
                return (List) itemBinding2.__db.performBlocking(false, true, new MeasurementEntryInsertTask(itemBinding2, arrayList6, 0));
            case 7:
                fontLoader = database.getPhotoEntryDao();
                arrayList7 = new ArrayList<>();
                if (entities != null) {
                    for (Object entity : entities) {
                        arrayList7.add(new MeasurementTypeData((MeasurementType) entity));
                    }
                }
                return (List) fontLoader.__db.performBlocking(false, true, new EntityWriteTask(fontLoader, arrayList7, 0));
            case 8:
                assetRelationLoader = database.getChallengeDao();
                arrayList8 = new ArrayList<>();
                if (entities != null) {
                    for (Object entity : entities) {
                        arrayList8.add(new PhotoEntryAdapter((PhotoEntry) entity));
                    }
                }
                // Photo entries use DispatchCallback with 2 for insert, 1 for update and 0 for
                // delete.
                return (List) assetRelationLoader.__db.performBlocking(false, true, new DispatchCallback(assetRelationLoader, arrayList8, 2));
            case 9:
                backupItemBinding = database.getWeightEntryDao();
                arrayList9 = new ArrayList<>();
                if (entities != null) {
                    for (Object entity : entities) {
                        arrayList9.add(new WeightEntryAdapter((WeightEntry) entity));
                    }
                }
                return (List) backupItemBinding.__db.performBlocking(false, true, new WeightEntryInsertTask(backupItemBinding, arrayList9, 0));
            default:
                return super.insertAll(database, entities);
        }
    }

    /**
     * Updates the given entities through the same task classes as the other writes. The list is
     * iterated with no null check, so a null argument throws NullPointerException before any task
     * runs.
     */
    @Override
    public void updateAll(Database database, ArrayList arrayList) {
        AchievementsDao achievementDao;
        ArrayList<AchievementRecord> arrayList2;
        AssetsDao assetDao;
        ArrayList<AssetSnapshot> arrayList3;
        ChallengeDaysDao dependencyHolder;
        ArrayList<ChallengeDaySnapshot> arrayList4;
        ChallengeKindsDao fragmentStore;
        ArrayList<ChallengeKindData> arrayList5;
        GoalsDao goalDao;
        ArrayList<GoalDraft> arrayList6;
        MeasurementEntriesDao itemBinding2;
        ArrayList<MeasurementEntryAdapter> arrayList7;
        MeasurementTypesDao fontLoader;
        ArrayList<MeasurementTypeData> arrayList8;
        PhotoEntriesDao assetRelationLoader;
        ArrayList<PhotoEntryAdapter> arrayList9;
        WeightEntriesDao backupItemBinding;
        ArrayList<WeightEntryAdapter> arrayList10;
        // Update numbers are 1 for most kinds, 0 for goals and 2 for weight entries.
        switch (this.kind) {
            case 0:
                achievementDao = database.getChallengeDayDao();
                arrayList2 = new ArrayList<>();
                // Each element must be the entity class for this kind, or the cast throws before
                // the batch reaches the task.
                for (Object element : arrayList) {
                    arrayList2.add(new AchievementRecord((Achievement) element));
                }
                achievementDao.__db.performBlocking(false, true, new ConsumerDispatcher(achievementDao, arrayList2, 1));
                return;
            case 1:
                assetDao = database.getMeasurementTypeDao();
                arrayList3 = new ArrayList<>();
                for (Object element : arrayList) {
                    arrayList3.add(new AssetSnapshot((Asset) element));
                }
                assetDao.__db.performBlocking(false, true, new AssetInsertTask(assetDao, arrayList3, 1));
                return;
            case 3:
                dependencyHolder = database.getMeasurementEntryDao();
                arrayList4 = new ArrayList<>();
                for (Object element : arrayList) {
                    arrayList4.add(new ChallengeDaySnapshot((ChallengeDay) element));
                }
                dependencyHolder.__db.performBlocking(false, true, new ChallengeDayInsertTask(dependencyHolder, arrayList4, 1));
                return;
            case 4:
                fragmentStore = database.getAchievementDao();
                arrayList5 = new ArrayList<>();
                for (Object element : arrayList) {
                    arrayList5.add(new ChallengeKindData((ChallengeKind) element));
                }
                fragmentStore.__db.performBlocking(false, true, new EntityWriteTask(fragmentStore, arrayList5, 1));
                return;
            case 5:
                goalDao = database.getGoalDao();
                arrayList6 = new ArrayList<>();
                for (Object element : arrayList) {
                    arrayList6.add(new GoalDraft((Goal) element));
                }
                goalDao.__db.performBlocking(false, true, new CallbackInvoker(goalDao, arrayList6, 0));
                return;
            case 6:
                itemBinding2 = database.getAssetDao();
                arrayList7 = new ArrayList<>();
                for (Object element : arrayList) {
                    arrayList7.add(new MeasurementEntryAdapter((MeasurementEntry) element));
                }
                itemBinding2.__db.performBlocking(false, true, new MeasurementEntryInsertTask(itemBinding2, arrayList7, 1));
                return;
            case 7:
                fontLoader = database.getPhotoEntryDao();
                arrayList8 = new ArrayList<>();
                for (Object element : arrayList) {
                    arrayList8.add(new MeasurementTypeData((MeasurementType) element));
                }
                fontLoader.__db.performBlocking(false, true, new EntityWriteTask(fontLoader, arrayList8, 1));
                return;
            case 8:
                assetRelationLoader = database.getChallengeDao();
                arrayList9 = new ArrayList<>();
                for (Object element : arrayList) {
                    arrayList9.add(new PhotoEntryAdapter((PhotoEntry) element));
                }
                assetRelationLoader.__db.performBlocking(false, true, new DispatchCallback(assetRelationLoader, arrayList9, 1));
                return;
            case 9:
                backupItemBinding = database.getWeightEntryDao();
                arrayList10 = new ArrayList<>();
                for (Object element : arrayList) {
                    arrayList10.add(new WeightEntryAdapter((WeightEntry) element));
                }
                backupItemBinding.__db.performBlocking(false, true, new WeightEntryInsertTask(backupItemBinding, arrayList10, 2));
                return;
            // Kind 2 has no update here and goes to CrudDao.
            default:
                super.updateAll(database, arrayList);
                return;
        }
    }
}
