package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Reads the UI config at a snapshot of the configuration's generation and trusts the read only if
 * the generation is unchanged when it ends; an overtaken read runs again as often as the policy
 * allows. Null when no read held.
 */
public final class ConfigLoading {

    public static Object load(ConfigContextImpl config, LoadPolicy policy, ConfigSyncTask task) {
        for (int attempt = 0; attempt <= policy.retries; attempt++) {
            int generation = config.generation;
            Object result = read(config, task);
            if (config.generation == generation) {
                return result;
            }
        }
        return null;
    }

    static Object read(ConfigContextImpl config, ConfigSyncTask task) {
        Object uiConfig;
        try {
            uiConfig = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> task.run((Continuation) continuation));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return FetchState.UNAVAILABLE;
        }
        if (uiConfig instanceof UiConfig) {
            return new FoundResult((UiConfig) uiConfig);
        }
        return config.isReady() ? FetchState.UNAVAILABLE : FetchState.SKIPPED;
    }
}
