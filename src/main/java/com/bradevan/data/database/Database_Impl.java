/*
 * Implements the abstract Database by creating each DAO lazily on first request and caching it in
 * a volatile field. Double-checked locking on the database instance gives every caller the same
 * DAO object. The other overrides describe the schema: the same ten table names appear in the
 * array passed to performClear in d and in the InvalidationTracker built by f, so adding a table
 * means updating both. The remaining overrides return new objects or fixed collections on each
 * call.
 */
package com.bradevan.data.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import unnamed.AchievementsDao;
import unnamed.AssetsDao;
import unnamed.PhotoEntriesDao;
import unnamed.WeightEntriesDao;
import unnamed.DatabaseOpenDelegate;
import unnamed.ChallengeDaysDao;
import unnamed.MeasurementTypesDao;
import unnamed.ChallengeKindsDao;
import unnamed.GoalsDao;
import unnamed.MeasurementEntriesDao;
import unnamed.ChallengesDao;

public final class Database_Impl extends Database {

    /**
     * Volatile so that the unlocked first read in each getter sees a DAO that another thread has
     * fully constructed; without it, double-checked locking could hand out a partly built object.
     * Field names often differ from the type they hold; for example, achievementDao holds a
     * ChallengeKindsDao.
     */
    public volatile WeightEntriesDao weightEntryDao;
    public volatile GoalsDao goalDao;
    public volatile MeasurementEntriesDao assetDao;
    public volatile MeasurementTypesDao databaseHolder;
    public volatile AssetsDao measurementTypeDao;
    public volatile PhotoEntriesDao challengeDao;
    public volatile ChallengesDao challengeKindDao;
    public volatile ChallengeDaysDao measurementEntryDao;
    public volatile AchievementsDao challengeDayDao;
    public volatile ChallengeKindsDao achievementDao;

    @Override
    public ChallengeKindsDao getAchievementDao() {
        // Fast path: once the field is set, it is returned without taking the lock.
        if (achievementDao != null) {
            return achievementDao;
        } else {
            // Locks on the database object itself, the same monitor every getter here uses, so the
            // first creation of different DAOs is also serialised.
            synchronized (this) {
                // Re-checks inside the lock, so two threads that both saw null on the fast path
                // construct only one ChallengeKindsDao.
                if (achievementDao == null) {
                    achievementDao = new ChallengeKindsDao(this);
                }
                return achievementDao;
            }
        }
    }

    @Override
    public ChallengesDao getChallengeKindDao() {
        if (challengeKindDao != null) {
            return challengeKindDao;
        } else {
            synchronized (this) {
                // Same pattern as getAchievementDao; the ChallengesDao is cached in
                // challengeKindDao.
                if (challengeKindDao == null) {
                    challengeKindDao = new ChallengesDao(this);
                }
                return challengeKindDao;
            }
        }
    }

    @Override
    public GoalsDao getGoalDao() {
        if (goalDao != null) {
            return goalDao;
        } else {
            synchronized (this) {
                if (goalDao == null) {
                    // Same double-checked pattern; the first GoalsDao created is kept for all
                    // later calls.
                    goalDao = new GoalsDao(this);
                }

                return goalDao;
            }
        }
    }

    @Override
    public MeasurementEntriesDao getAssetDao() {
        if (assetDao != null) {
            return assetDao;
        } else {
            synchronized (this) {
                if (assetDao == null) {
                    assetDao = new MeasurementEntriesDao(this);
                }

                return assetDao;
            }
        }
    }

    @Override
    public MeasurementTypesDao getPhotoEntryDao() {
        if (databaseHolder != null) {
            return databaseHolder;
        } else {
            synchronized (this) {
                if (databaseHolder == null) {
                    // The result is cached in databaseHolder, the one cache field not named after
                    // a getter.
                    databaseHolder = new MeasurementTypesDao(this);
                }

                return databaseHolder;
            }
        }
    }

    @Override
    public PhotoEntriesDao getChallengeDao() {
        if (challengeDao != null) {
            return challengeDao;
        } else {
            synchronized (this) {
                if (challengeDao == null) {
                    // The PhotoEntriesDao is cached in challengeDao.
                    challengeDao = new PhotoEntriesDao(this);
                }

                return challengeDao;
            }
        }
    }

    @Override
    public WeightEntriesDao getWeightEntryDao() {
        if (weightEntryDao != null) {
            return weightEntryDao;
        } else {
            synchronized (this) {
                if (weightEntryDao == null) {
                    weightEntryDao = new WeightEntriesDao(this);
                }

                return weightEntryDao;
            }
        }
    }

    // Clears all tables
    @Override
    public void d() {
        // These ten names match the table arguments given to the InvalidationTracker in f(), in
        // the same order.
        String[] tablesToClear = {"weight_entries", "goals", "measurement_entries", "assets", "photo_entries", "challenges", "challenge_days", "achievements", "challenge_kinds", "measurement_types"};
        a();
        b();
        performClear(tablesToClear);
    }

    @Override
    public InvalidationTracker f() {
        // No table maps to a shadow table, so this map stays empty.
        HashMap shadowTablesMap = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(1);
        HashSet viewTableSet = new HashSet<>(2);
        viewTableSet.add("photo_entries");
        viewTableSet.add("assets");
        // Registers the view dbphotoentrytoassetview with its two source tables, so a write to
        // photo_entries or assets also marks the view as changed for observers.
        viewTables.put("dbphotoentrytoassetview", viewTableSet);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "weight_entries", "goals", "measurement_entries", "assets", "photo_entries", "challenges", "challenge_days", "achievements", "challenge_kinds", "measurement_types");
    }

    @Override
    public RoomOpenHelper.Delegate g() {
        // Creates a new delegate on every call rather than caching one.
        return new DatabaseOpenDelegate(this);
    }

    @Override
    public List h(LinkedHashMap autoMigrationSpecsMap) {
        // Ignores the LinkedHashMap argument and returns a new, empty, mutable list each time.
        return new ArrayList();
    }

    @Override
    public Set m() {
        // Returns a new empty set on each call.
        return new HashSet();
    }

    @Override
    public Map o() {
        // The keys are the ten DAO classes the getters construct. Each value is
        // Collections.emptyList(), which is immutable, so callers cannot add to these lists.
        HashMap converterMap = new HashMap<>();
        converterMap.put(WeightEntriesDao.class, Collections.emptyList());
        converterMap.put(GoalsDao.class, Collections.emptyList());
        converterMap.put(MeasurementEntriesDao.class, Collections.emptyList());
        converterMap.put(MeasurementTypesDao.class, Collections.emptyList());
        converterMap.put(AssetsDao.class, Collections.emptyList());
        converterMap.put(PhotoEntriesDao.class, Collections.emptyList());
        converterMap.put(ChallengesDao.class, Collections.emptyList());
        converterMap.put(ChallengeDaysDao.class, Collections.emptyList());
        converterMap.put(AchievementsDao.class, Collections.emptyList());
        converterMap.put(ChallengeKindsDao.class, Collections.emptyList());
        return converterMap;
    }

    @Override
    public AchievementsDao getChallengeDayDao() {
        if (challengeDayDao != null) {
            return challengeDayDao;
        } else {
            synchronized (this) {
                if (challengeDayDao == null) {
                    // The AchievementsDao is cached in challengeDayDao.
                    challengeDayDao = new AchievementsDao(this);
                }

                return challengeDayDao;
            }
        }
    }

    @Override
    public AssetsDao getMeasurementTypeDao() {
        if (measurementTypeDao != null) {
            return measurementTypeDao;
        } else {
            synchronized (this) {
                if (measurementTypeDao == null) {
                    // The AssetsDao is cached in measurementTypeDao.
                    measurementTypeDao = new AssetsDao(this);
                }

                return measurementTypeDao;
            }
        }
    }

    @Override
    public ChallengeDaysDao getMeasurementEntryDao() {
        if (measurementEntryDao != null) {
            return measurementEntryDao;
        } else {
            synchronized (this) {
                if (measurementEntryDao == null) {
                    // The ChallengeDaysDao is cached in measurementEntryDao.
                    measurementEntryDao = new ChallengeDaysDao(this);
                }

                return measurementEntryDao;
            }
        }
    }
}
