package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The app's scheduled settings (reminders, ticks) as one observable store: replaceAll asks every
 * alarm source (PrefKey) in turn for the alarms it wants, then schedules the collected ones in
 * place of the earlier ones and hands them to the callback.
 */
public final class SettingsRepositoryImpl extends MainThreadDispatcher implements SettingsRepository, BatchListLoader {

    @Override
    public List getSources() {
        return Collections.EMPTY_LIST;
    }

    public void replaceAll(List sources, List collected, ResultCallback callback) {
        loadNext(sources, collected, callback::onResult);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void loadNext(List remaining, List collected, ResultCallback2 callback) {
        if (remaining.isEmpty()) {
            ((SchedulerService) Modules.getInstance(SchedulerService.class)).scheduleAll(collected);
            callback.onResult(collected);
            return;
        }
        final PrefKey source = (PrefKey) remaining.get(0);
        source.fetch(new ListMergeCallback(this, collected, remaining.subList(1, remaining.size()), callback));
    }
}
