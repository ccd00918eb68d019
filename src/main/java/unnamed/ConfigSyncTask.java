package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The repository's work run off its caller. Kind 0 (launched by scheduleReload) brings the cached
 * UI config up to version; kind 1 reads and verifies the UI config for ConfigLoading.
 */
public final class ConfigSyncTask implements Function1<CoroutineScope, kotlin.Unit> {
    public final ConfigSyncRepository repository;
    public final int version;
    public final int kind;

    public ConfigSyncTask(ConfigSyncRepository repository, int version, int kind) {
        this.repository = repository;
        this.version = version;
        this.kind = kind;
    }

    public ConfigSyncTask(ConfigSyncRepository repository) {
        this(repository, 0, 1);
    }

    /** Runs the suspending work of this kind with continuation. */
    public final Object run(Continuation continuation) {
        switch (this.kind) {
            case 0:
                return this.repository.syncSlot(this.version, continuation);
            default:
                return this.repository.fetchAndVerifyConfig(continuation);
        }
    }

    @Override
    public final kotlin.Unit invoke(CoroutineScope scope) {
        // A child of scope, so the launched job ends only when the work has.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (child, continuation) -> run((Continuation) continuation));
        return kotlin.Unit.INSTANCE;
    }
}
