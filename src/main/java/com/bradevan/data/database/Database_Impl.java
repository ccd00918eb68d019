package com.bradevan.data.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AchievementDao;
import unnamed.AssetDao;
import unnamed.AssetRelationLoader;
import unnamed.BackupItemBinding;
import unnamed.DatabaseOpenDelegate;
import unnamed.DependencyHolder;
import unnamed.EntityBinder;
import unnamed.FontLoader;
import unnamed.FragmentStore;
import unnamed.GoalDao;
import unnamed.ItemBinding2;
import unnamed.MultiSourceLoader;
import unnamed.ResultHandler;
import unnamed.TransactionBlock;
import unnamed.a80;
import unnamed.m83;
import unnamed.ws1;

/**
 * Each DAO getter creates its object on first use and returns the same instance afterwards.
 */
public final class Database_Impl extends Database {

    /**
     * Volatile is what makes the double-checked locking in the getters work. A thread that reads a
     * non-null field also sees the object fully constructed.
     */
    public volatile BackupItemBinding weightEntryDao;
    public volatile GoalDao goalDao;
    public volatile ItemBinding2 assetDao;
    public volatile FontLoader databaseHolder;
    public volatile AssetDao measurementTypeDao;
    public volatile AssetRelationLoader challengeDao;
    public volatile MultiSourceLoader challengeKindDao;
    public volatile DependencyHolder measurementEntryDao;
    public volatile AchievementDao challengeDayDao;
    public volatile FragmentStore achievementDao;

    @Override
    public FragmentStore getAchievementDao() {
        // Lock-free fast path once the DAO exists.
        if (achievementDao != null) {
            return achievementDao;
        } else {
            synchronized (this) {
                // Checked again under the lock because another thread may have created the DAO
                // between the first check and entering synchronized.
                if (achievementDao == null) {
                    achievementDao = new FragmentStore(this);
                }
                return achievementDao;
            }
        }
    }

    @Override
    public MultiSourceLoader getChallengeKindDao() {
        if (challengeKindDao != null) {
            return challengeKindDao;
        } else {
            synchronized (this) {
                if (challengeKindDao == null) {
                    challengeKindDao = new MultiSourceLoader(this);
                }
                return challengeKindDao;
            }
        }
    }

    @Override
    public GoalDao getGoalDao() {
        if (goalDao != null) {
            return goalDao;
        } else {
            synchronized (this) {
                if (goalDao == null) {
                    goalDao = new GoalDao(this);
                }

                return goalDao;
            }
        }
    }

    @Override
    public ItemBinding2 getAssetDao() {
        if (assetDao != null) {
            return assetDao;
        } else {
            synchronized (this) {
                if (assetDao == null) {
                    assetDao = new ItemBinding2(this);
                }

                return assetDao;
            }
        }
    }

    @Override
    public FontLoader getPhotoEntryDao() {
        if (databaseHolder != null) {
            return databaseHolder;
        } else {
            synchronized (this) {
                if (databaseHolder == null) {
                    // All FontLoader fields are set on a local before it is assigned to the
                    // volatile field, so no thread sees it half initialised.
                    FontLoader fontLoader = new FontLoader();
                    fontLoader.source = this;
                    fontLoader.fontDownloader = new ResultHandler(8);
                    fontLoader.fontDirs = new EntityBinder(14);
                    fontLoader.knownFonts = new EntityBinder(15);
                    databaseHolder = fontLoader;
                }

                return databaseHolder;
            }
        }
    }

    @Override
    public AssetRelationLoader getChallengeDao() {
        if (challengeDao != null) {
            return challengeDao;
        } else {
            synchronized (this) {
                if (challengeDao == null) {
                    challengeDao = new AssetRelationLoader(this);
                }

                return challengeDao;
            }
        }
    }

    @Override
    public BackupItemBinding getWeightEntryDao() {
        if (weightEntryDao != null) {
            return weightEntryDao;
        } else {
            synchronized (this) {
                if (weightEntryDao == null) {
                    weightEntryDao = new BackupItemBinding(this);
                }

                return weightEntryDao;
            }
        }
    }

    // Clears all tables
    @Override
    public void d() {
        // Must list the same tables as f(). A table left out here would keep its rows when
        // everything is cleared.
        String[] tablesToClear = {"weight_entries", "goals", "measurement_entries", "assets", "photo_entries", "challenges", "challenge_days", "achievements", "challenge_kinds", "measurement_types"};
        a();
        b();
        a80.t(new TransactionBlock(this, tablesToClear, null, 6));
    }

    @Override
    public m83 f() {
        // No shadow tables, hence the empty map.
        HashMap shadowTablesMap = new HashMap<>(0);
        // Maps the view dbphotoentrytoassetview to the tables it is built from, photo_entries and
        // assets.
        HashMap viewTables = new HashMap<>(1);
        HashSet viewTableSet = new HashSet<>(2);
        viewTableSet.add("photo_entries");
        viewTableSet.add("assets");
        viewTables.put("dbphotoentrytoassetview", viewTableSet);
        // The table names match the list in d(); a new table belongs in both places.
        return new m83(this, shadowTablesMap, viewTables, "weight_entries", "goals", "measurement_entries", "assets", "photo_entries", "challenges", "challenge_days", "achievements", "challenge_kinds", "measurement_types");
    }

    @Override
    public ws1 g() {
        // A new delegate object is returned on each call.
        return new DatabaseOpenDelegate(this);
    }

    @Override
    public List h(LinkedHashMap autoMigrationSpecsMap) {
        // No auto-migrations: the specs map is ignored and an empty list comes back.
        return new ArrayList();
    }

    @Override
    public Set m() {
        return new HashSet();
    }

    @Override
    public Map o() {
        // Each of the ten DAO classes maps to an empty list. A new DAO class needs its own entry
        // here.
        HashMap converterMap = new HashMap<>();
        converterMap.put(BackupItemBinding.class, Collections.emptyList());
        converterMap.put(GoalDao.class, Collections.emptyList());
        converterMap.put(ItemBinding2.class, Collections.emptyList());
        converterMap.put(FontLoader.class, Collections.emptyList());
        converterMap.put(AssetDao.class, Collections.emptyList());
        converterMap.put(AssetRelationLoader.class, Collections.emptyList());
        converterMap.put(MultiSourceLoader.class, Collections.emptyList());
        converterMap.put(DependencyHolder.class, Collections.emptyList());
        converterMap.put(AchievementDao.class, Collections.emptyList());
        converterMap.put(FragmentStore.class, Collections.emptyList());
        return converterMap;
    }

    @Override
    public AchievementDao getChallengeDayDao() {
        if (challengeDayDao != null) {
            return challengeDayDao;
        } else {
            synchronized (this) {
                if (challengeDayDao == null) {
                    challengeDayDao = new AchievementDao(this);
                }

                return challengeDayDao;
            }
        }
    }

    @Override
    public AssetDao getMeasurementTypeDao() {
        if (measurementTypeDao != null) {
            return measurementTypeDao;
        } else {
            synchronized (this) {
                if (measurementTypeDao == null) {
                    measurementTypeDao = new AssetDao(this);
                }

                return measurementTypeDao;
            }
        }
    }

    @Override
    public DependencyHolder getMeasurementEntryDao() {
        if (measurementEntryDao != null) {
            return measurementEntryDao;
        } else {
            synchronized (this) {
                if (measurementEntryDao == null) {
                    measurementEntryDao = new DependencyHolder(this);
                }

                return measurementEntryDao;
            }
        }
    }
}
