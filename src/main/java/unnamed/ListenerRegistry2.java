package unnamed;

import android.content.Context;
import android.os.PowerManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The bundled WorkManager's processor state: the work running now by work-spec id (tasks), the
 * start requests waiting per id (pending), the listeners told when work ends, all guarded by lock,
 * and what new work is built from (configuration, executors, database).
 */
public final class ListenerRegistry2 {
    public final Object lock = new Object();
    public final ArrayList listeners = new ArrayList();
    public final HashMap pending = new HashMap();
    public final HashMap tasks = new HashMap();
    /** The enqueued (not yet foreground) work; the same map as tasks. */
    public final HashMap pendingTasks = tasks;
    /** Work promoted to a foreground service, and the wake lock held while there is any. */
    public final HashMap foregroundTasks = new HashMap();
    public PowerManager.WakeLock wakeLock;
    public final Context configuration;
    public final ActivityState workTaskExecutor;
    public final ItemBinding2 dispatcher;
    public final FlowRef flowRef;
    public final Context appContext;

    public ListenerRegistry2(Context configuration, ActivityState workTaskExecutor, ItemBinding2 dispatcher, FlowRef flowRef) {
        this.configuration = configuration;
        this.workTaskExecutor = workTaskExecutor;
        this.dispatcher = dispatcher;
        this.flowRef = flowRef;
        this.appContext = configuration.getApplicationContext();
    }
}
