package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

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
    /** Goes up by one with each change of the data. */
    private final AtomicInteger version = new AtomicInteger();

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
        version.incrementAndGet();
        return this.data;
    }

    /**
     * The current data with its hash and version. The data is kept in memory, so there is no file
     * to read and nothing corrupt to handle, whether or not the caller holds the write lock.
     */
    public synchronized ResultPair fetch(boolean hasWriteLock) {
        return new ResultPair(data != null ? data.hashCode() : 0, version.get(), data);
    }

    /** The version counter of the data. */
    public AtomicInteger counter() {
        return version;
    }

    /** Replaces the data (the init tasks' updates write through this). */
    public synchronized void writeData(Object newData) {
        this.data = newData;
        version.incrementAndGet();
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
