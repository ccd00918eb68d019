/*
 * When the result list arrives, looks up the goal repository and runs a PhotoQuery for the stored
 * groups through TaskRunner.runAsync. The query output goes to a PhotoGroupingCallback. That
 * callback holds the repository, the groups and a GoalSaveCallback. The GoalSaveCallback holds
 * this object and the incoming result, so it can also reach goal and paths.
 */
package unnamed;

import com.bradevan.data.entities.Goal;

import java.util.List;

public class GoalResultCallback3 implements ResultCallback2 {
    public final Goal goal;
    public final List groups;
    public final GoalResultHandler2 owner;
    public final List paths;

    public GoalResultCallback3(GoalResultHandler2 goalResultHandler2, List list, Goal goal, List list2) {
        this.owner = goalResultHandler2;
        this.groups = list;
        this.goal = goal;
        this.paths = list2;
    }

    @Override
    public final void onResult(Object obj) {
        List result = (List) obj;
        this.owner.presenter.dependencies.getClass();
        // The repository is resolved from Modules on each call, and the casts below require the
        // concrete Impl classes.
        GoalRepository goalRepository = (GoalRepository) Modules.getInstance(GoalRepository.class);
        GoalSaveCallback saveCallback = new GoalSaveCallback(this, result);
        GoalRepositoryImpl repository = (GoalRepositoryImpl) goalRepository;
        AppDatabase database = repository.getDatabase();
        List groups = this.groups;
        PhotoGroupingCallback groupingCallback = new PhotoGroupingCallback(repository, groups, saveCallback);
        ((AppDatabaseImpl) database).getClass();
        PhotoDaoImpl photoDao = (PhotoDaoImpl) AppDatabase.photoDao();
        photoDao.getClass();
        TaskRunner.runAsync(new PhotoQuery(photoDao, groups, 1), groupingCallback);
    }
}
