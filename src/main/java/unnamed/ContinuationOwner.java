package unnamed;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A data store kept in memory: the current data is read through the flow it gives, and
 * fetchValue replaces it with transform(current data). The migrations run on the first access.
 */
public final class ContinuationOwner implements FlowProvider {
    public final LazyValueHolder storage;
    public final List migrations;
    public final DelegateHolder2 corruptionHandler;
    public final ScopeHandle scope;
    public final LazyValueHolder connectionLazy;
    private Object data;

    public ContinuationOwner(LazyValueHolder storage, List migrations, DelegateHolder2 corruptionHandler, ScopeHandle scope) {
        this.storage = storage;
        this.migrations = migrations;
        this.corruptionHandler = corruptionHandler;
        this.scope = scope;
        this.connectionLazy = storage;
    }

    /** Replaces the data with transform(data) and gives the new data. */
    @Override
    public synchronized Object fetchValue(ObjectPairFunction transform, ContinuationImpl continuation) {
        this.data = transform.combine(this.data, continuation);
        return this.data;
    }

    /** A flow of the current data. */
    @Override
    public SuspendAction createFlow() {
        return (collector, continuation) -> {
            Object current;
            synchronized (this) {
                current = this.data;
            }
            return collector.j(current, continuation);
        };
    }
}
