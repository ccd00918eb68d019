package unnamed;

/**
 * The weight entries as a data source of the home-screen widgets: loads the active goal's progress
 * (the goal with its start and latest weigh-in), and its observers (the widgets) are told when
 * entries change.
 */
public class EntriesRepositoryImpl extends MainThreadObservable implements EntriesRepository, ObserverService {
    public EntriesRepositoryImpl() {
    }

    /** The active goal's progress, or null without a goal, goes to the callback on the main thread. */
    public void loadEntries(ResultCallback2 callback) {
        ((DataServiceImpl) Modules.getInstance(DataService.class)).load(callback);
    }
}
