package com.bradevan.data.database;

import unnamed.AchievementDao;
import unnamed.AssetDao;
import unnamed.AssetRelationLoader;
import unnamed.BackupItemBinding;
import unnamed.DependencyHolder;
import unnamed.FontLoader;
import unnamed.FragmentStore;
import unnamed.GoalDao;
import unnamed.ItemBinding2;
import unnamed.MultiSourceLoader;
import unnamed.nm5;

/**
 * One abstract getter per DAO. The return type, not the getter name, says what a caller gets; for
 * example, getChallengeDayDao returns AchievementDao.
 */
public abstract class Database extends nm5 {

    public abstract ItemBinding2 getAssetDao();

    public abstract FontLoader getPhotoEntryDao();

    public abstract GoalDao getGoalDao();

    public abstract AchievementDao getChallengeDayDao();

    public abstract DependencyHolder getMeasurementEntryDao();

    public abstract AssetDao getMeasurementTypeDao();

    public abstract BackupItemBinding getWeightEntryDao();

    public abstract AssetRelationLoader getChallengeDao();

    public abstract FragmentStore getAchievementDao();

    public abstract MultiSourceLoader getChallengeKindDao();
}
