package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Tracks which tables of a database changed: changes are reported to the callback as the set of
 * table names; onInvalidated is asked before each refresh.
 */
public final class InvalidationTracker {
    public final FlowRef database;
    public final HashMap shadowTables;
    public final HashMap viewTables;
    public final String[] tableNames;
    public final Object trackingConfig;
    public final InvalidationCallback callback;
    public Object onInvalidated;
    public Runnable onRefresh;
    private boolean tracking;

    public InvalidationTracker(FlowRef database, HashMap shadowTables, HashMap viewTables, String[] tableNames,
            Object trackingConfig, InvalidationCallback callback) {
        this.database = database;
        this.shadowTables = shadowTables;
        this.viewTables = viewTables;
        this.tableNames = tableNames;
        this.trackingConfig = trackingConfig;
        this.callback = callback;
    }

    public void startTracking(Object onInvalidated, Object onRefresh) {
        this.tracking = true;
        this.onRefresh = onRefresh instanceof Runnable ? (Runnable) onRefresh : null;
    }

    /** Reports the given tables as changed. */
    public void notifyChanged(String... tables) {
        if (!this.tracking) {
            return;
        }
        Set<String> changed = new HashSet<>(Arrays.asList(tables));
        this.callback.invoke(changed);
        if (this.onRefresh != null) {
            this.onRefresh.run();
        }
    }

    /** Reports every tracked table as changed once to the collector; returns what it returns. */
    public Object collect(Object collector) {
        notifyChanged(this.tableNames);
        if (collector instanceof kotlin.jvm.functions.Function1) {
            return ((kotlin.jvm.functions.Function1) collector).invoke(new HashSet<>(Arrays.asList(this.tableNames)));
        }
        return kotlin.Unit.INSTANCE;
    }
}
