package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * A client of a play-services API. No play services are reachable here: calls are kept in the
 * order they were made and nothing answers them.
 */
public abstract class PlayServicesApi {
    public final Context context;
    public final Object api;
    public final ConnectionListener connectionListener;
    public final ApiListener listener;
    public final List<ApiCallTask> calls = new ArrayList<>();

    public PlayServicesApi(Context context, Object api, ConnectionListener connectionListener, ApiListener listener) {
        this.context = context.getApplicationContext();
        this.api = api;
        this.connectionListener = connectionListener;
        this.listener = listener;
    }

    /** Queues a call of the given method kind; the returned task completes when it is answered. */
    public final ApiTask enqueue(int methodKind, ApiCallTask call) {
        this.calls.add(call);
        return new ApiTask();
    }
}
