/*
 * Receives a list of challenges, then schedules a database task on the serial executor. The task's
 * result goes to an EntryRowView built from the challenge detail host, the stored date and a
 * ChallengeListCallback that holds the challenges and this callback.
 */
package unnamed;

import android.content.Context;

import java.time.LocalDate;
import java.util.List;

public class DateResultCallback2 implements ResultCallback2 {
    public final ChallengeDateLoader repository;
    public final Context context;
    public final ResultCallback2 callback;
    public final LocalDate date;

    public DateResultCallback2(ChallengeDateLoader repository, LocalDate date, Context context, ResultCallback2 callback) {
        this.repository = repository;
        this.date = date;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object obj) {
        // Throws NullPointerException right away if repository is null, before any work is
        // scheduled.
        this.repository.getClass();
        List challenges = (List) obj;
        // The module registered for EntryService must be a ChallengeDetailHost, or the cast fails.
        ChallengeDetailHost challengeDetailHost = (ChallengeDetailHost) ((EntryService) Modules.getInstance(EntryService.class));
        EntryRowView entryRowView = new EntryRowView(challengeDetailHost, new ChallengeListCallback(this, challenges), this.date);
        DataSourceHandle dataSourceHandle = challengeDetailHost.getHandle();
        ((AssetDataRepository) dataSourceHandle).getClass();
        DataAccessor accessor = (DataAccessor) DataSourceHandle.instance();
        accessor.getClass();
        AccessorTask action = new AccessorTask(accessor, 5);

        // The task runs on the serial executor, so it runs in turn with other tasks there, and
        // entryRowView receives its outcome.
        DatabaseExecutor.runOnSerialExecutorWithCallback(action, entryRowView);
    }
}
