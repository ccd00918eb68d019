package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Builds all sources and providers once, at construction. Every field is final.
 * The sources are kotlinx.coroutines MutableSharedFlows (SlotUtils.create(7) was
 * MutableSharedFlow() with all defaults: no replay, no extra buffer, SUSPEND), their
 * providers the read-only views of them (asSharedFlow).
 */
public final class ServiceModule implements Defaults3 {
    public final MutableStateFlow httpClientFactory;
    public final Flow executorProvider;
    public final MutableSharedFlow dispatcherSource;
    public final Flow ioExecutorProvider;
    public final SharedFlow cacheProvider;
    public final SharedFlow networkProvider;
    public final MutableSharedFlow schedulerSource;
    public final SharedFlow schedulerProvider;
    public final MutableSharedFlow timerSource;

    public ServiceModule() {
        httpClientFactory = StateFlowKt.MutableStateFlow(null);
        // Every source comes from the same create call, each as a separate instance.
        MutableSharedFlow executorSource = newSource();
        SharedFlow executorDelegate = FlowKt.asSharedFlow(executorSource);
        // The executor and IO executor providers both wrap their delegate in a flow that passes
        // a value on only when it differs from the last one (its collector keeps lastValue).
        executorProvider = FlowKt.distinctUntilChanged(executorDelegate);
        dispatcherSource = newSource();
        SharedFlow dispatcherDelegate = FlowKt.asSharedFlow(dispatcherSource);
        ioExecutorProvider = FlowKt.distinctUntilChanged(dispatcherDelegate);
        MutableSharedFlow cacheSource = newSource();
        cacheProvider = FlowKt.asSharedFlow(cacheSource);
        MutableSharedFlow networkSource = newSource();
        networkProvider = FlowKt.asSharedFlow(networkSource);
        schedulerSource = newSource();
        schedulerProvider = FlowKt.asSharedFlow(schedulerSource);
        // This instance is created and dropped, and no field keeps it.
        newSource();
        timerSource = newSource();
    }

    private static MutableSharedFlow newSource() {
        return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }
}
