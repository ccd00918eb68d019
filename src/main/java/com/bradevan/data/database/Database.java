package com.bradevan.data.database;

import unnamed.AchievementsDao;
import unnamed.AssetsDao;
import unnamed.PhotoEntriesDao;
import unnamed.WeightEntriesDao;
import unnamed.ChallengeDaysDao;
import unnamed.MeasurementTypesDao;
import unnamed.ChallengeKindsDao;
import unnamed.GoalsDao;
import unnamed.MeasurementEntriesDao;
import unnamed.ChallengesDao;
import unnamed.BaseRoomDatabase;

/**
 * One abstract getter per DAO. The return type, not the getter name, says what a caller gets; for
 * example, getChallengeDayDao returns AchievementsDao.
 */
public abstract class Database extends BaseRoomDatabase {

    public abstract MeasurementEntriesDao getAssetDao();

    public abstract MeasurementTypesDao getPhotoEntryDao();

    public abstract GoalsDao getGoalDao();

    public abstract AchievementsDao getChallengeDayDao();

    public abstract ChallengeDaysDao getMeasurementEntryDao();

    public abstract AssetsDao getMeasurementTypeDao();

    public abstract WeightEntriesDao getWeightEntryDao();

    public abstract PhotoEntriesDao getChallengeDao();

    public abstract ChallengeKindsDao getAchievementDao();

    public abstract ChallengesDao getChallengeKindDao();
}
