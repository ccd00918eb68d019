package unnamed;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.VerificationResult;
import com.revenuecat.purchases.common.verification.SignatureVerificationMode;

import kotlinx.coroutines.Job;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public final class AnonymousIdManager {
    /**
     * The prefix must be followed by exactly 32 lowercase hex characters. An uppercase or dashed
     * UUID does not match.
     */
    public static final IdPattern ANONYMOUS_ID_PATTERN = new IdPattern("^\\$RCAnonymousID:([a-f0-9]{32})$");
    public final SessionManager sessionManager;
    public final ActivityState preferenceStore;
    public final OfferingsFetcher2 eventQueue;
    public final Storage storage;
    public final boolean enabled;
    public final HandlerHolder userPreferences;
    public final StoreHolder analyticsSender;
    public final MultiComponent clock;

    public AnonymousIdManager(AppContext appContext, Storage storage, StoreHolder storeHolder, StateHolder stateHolder, ActivityState activityState, SessionManager sessionManager, OfferingsFetcher2 offeringsFetcher2, MultiComponent multiComponent, HandlerHolder handlerHolder, MultiRoleHandler multiRoleHandler, boolean z) {
        this.storage = storage;
        this.analyticsSender = storeHolder;
        this.preferenceStore = activityState;
        this.sessionManager = sessionManager;
        this.eventQueue = offeringsFetcher2;
        this.clock = multiComponent;
        this.userPreferences = handlerHolder;
        this.enabled = z;
    }

    public static String generateAnonymousId() {
        String compactUuid;
        String string = UUID.randomUUID().toString();
        Locale locale = Locale.ROOT;
        // Locale.ROOT keeps locale case rules from changing the hex letters.
        String lowerCase = string.toLowerCase(locale);
        // Removing the four dashes turns the 36-character UUID into the 32 hex characters the
        // pattern expects.
        compactUuid = lowerCase.replace("-", "");
        LogCategory category = LogCategory.USER;
        LogMessageLambda message = new LogMessageLambda(category, 19);
        // Each category logs at its own level, gated by the configured minimum level
        switch (LogCategoryMappings.$SwitchMap$unnamed$LogCategory[category.ordinal()]) {
            case 1:
                {
                    LogLevel level = LogLevel.DEBUG;
                    if (LogConfig.minLevel.compareTo(level) <= 0) {
                        level.name();
                        message.produce();
                    }
                    break;
                }
            case 2:
                {
                    message.produce();
                    break;
                }
            case 3:
                {
                    LogLevel level = LogLevel.WARN;
                    if (LogConfig.minLevel.compareTo(level) <= 0) {
                        level.name();
                        message.produce();
                    }
                    break;
                }
            case 4:
                {
                    LogLevel level = LogLevel.INFO;
                    if (LogConfig.minLevel.compareTo(level) <= 0) {
                        level.name();
                        message.produce();
                    }
                    break;
                }
            case 5:
                {
                    LogLevel level = LogLevel.DEBUG;
                    if (LogConfig.minLevel.compareTo(level) <= 0) {
                        level.name();
                        message.produce();
                    }
                    break;
                }
            case 6:
                {
                    message.produce();
                    break;
                }
            case 7:
                {
                    LogLevel level = LogLevel.INFO;
                    if (LogConfig.minLevel.compareTo(level) <= 0) {
                        level.name();
                        message.produce();
                    }
                    break;
                }
            case 8:
                {
                    LogLevel level = LogLevel.DEBUG;
                    if (LogConfig.minLevel.compareTo(level) <= 0) {
                        level.name();
                        message.produce();
                    }
                    break;
                }
            case 9:
                {
                    LogLevel level = LogLevel.DEBUG;
                    if (LogConfig.minLevel.compareTo(level) <= 0) {
                        level.name();
                        message.produce();
                    }
                    break;
                }
            case 10:
                {
                    LogLevel level = LogLevel.WARN;
                    if (LogConfig.minLevel.compareTo(level) <= 0) {
                        level.name();
                        message.produce();
                    }
                    break;
                }
            case 11:
                {
                    LogLevel level = LogLevel.WARN;
                    if (LogConfig.minLevel.compareTo(level) <= 0) {
                        level.name();
                        message.produce();
                    }
                    break;
                }
            case 12:
                {
                    message.produce();
                    break;
                }
            case 13:
                {
                    LogLevel level = LogLevel.WARN;
                    if (LogConfig.minLevel.compareTo(level) <= 0) {
                        level.name();
                        message.produce();
                    }
                    break;
                }
            case 14:
                {
                    message.produce();
                    break;
                }
            default:
                break;
        }
        // The result always has the shape ANONYMOUS_ID_PATTERN accepts.
        return "$RCAnonymousID:" + compactUuid;
    }

    public final Object sendAnonymousEvent(String str, Launcher launcher) {
        ResumableTask continuation;
        String[] strings = new String[2];
        strings[0] = str;
        // The id is read once. The call key, the id list and the success callback all get the same
        // value, even if storage changes meanwhile.
        String string = getAnonymousIdOrEmpty();
        strings[1] = string;
        continuation = new ResumableTask(1, IntrinsicsUtil.intercepted(launcher));
        continuation.prepare();
        OfferingsFetcher2 eventQueue = this.eventQueue;
        SendAnonymousCallback onSuccess = new SendAnonymousCallback(this, continuation, string, str);
        PurchaseResultHandler onError = new PurchaseResultHandler(continuation, 4);
        // The ids list is [event argument, current anonymous id or ""].
        List ids = ByteArrayUtils.asList(strings);
        PendingCallKey callKey = new PendingCallKey(str, string, eventQueue, ids);
        // pendingCallbacks is changed only while the eventQueue monitor is held.
        synchronized (eventQueue) {
            eventQueue.enqueue(eventQueue.pendingCallbacks, callKey, eventQueue.dispatcher, ids, new CallbackPair(onSuccess, onError), CachePolicy.NONE);
        }
        Object result = continuation.awaitResult();
        // Hands back the suspend marker while the call is still pending. Otherwise the callbacks
        // have already resumed it, and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.UNIT;
    }

    public final void resetSession(String str) {
        SessionManager sessionManager = this.sessionManager;
        // Only the scope's child jobs are cancelled; the scope's own job stays active, so new work
        // can still start.
        Job job = (Job) sessionManager.scope.getContext().get(BundledEmojiList.JOB_KEY);
        if (job != null) {
            Iterator it = job.getChildren().iterator();
            while (it.hasNext()) {
                ((Job) it.next()).cancel(null);
            }
        }
        // Every field below is reset under one lock, so a reader holding the lock sees either the
        // old session or the new one.
        synchronized (sessionManager.lock) {
            sessionManager.requestCounter.incrementAndGet();
            sessionManager.userId = str;
            sessionManager.loaded.set(false);
            sessionManager.currentState = null;
            sessionManager.currentError = null;
            PendingCompletion pendingJob = sessionManager.pendingJob;
            if (pendingJob != null) {
                // A caller waiting on the old pending job is released with Unit before the
                // reference is dropped.
                pendingJob.complete(UnitValue.UNIT);
            }
            sessionManager.pendingJob = null;
            ConsecutivePurchaseTracker consecutivePurchaseTracker = sessionManager.purchaseTracker;
            consecutivePurchaseTracker.reset();
            sessionManager.cache.clear();
            EndpointSourceManager endpointSourceManager = sessionManager.endpointSources;
            synchronized (endpointSourceManager.lock) {
                endpointSourceManager.updateSources(null);
            }
            // Listeners get the new value while the lock is still held; for example, going from 3
            // to 4 passes 4.
            int generation = sessionManager.generation.incrementAndGet();
            Iterator it2 = sessionManager.listeners.iterator();
            while (it2.hasNext()) {
                ((GenerationListener) it2.next()).onGenerationChanged(generation);
            }
        }
        ActivityState activityState = this.preferenceStore;
        // The memory copy is cleared before the disk entry, and both happen under the
        // activityState monitor.
        synchronized (activityState) {
            DiskCacheFactory memoryCache = (DiskCacheFactory) activityState.memoryCache;
            memoryCache.data = null;
            memoryCache.metadata = null;
            Storage diskStore = (Storage) activityState.diskStore;
            synchronized (diskStore) {
                // apply() commits the removal to disk asynchronously.
                diskStore.preferences.edit().remove((String) diskStore.cacheKey.getValue()).apply();
            }
            activityState.lastValue = null;
        }
    }

    public final String getAnonymousIdOrEmpty() {
        String currentId = this.storage.getCurrentId();
        // A missing id becomes "", so callers always get a string.
        return currentId == null ? "" : currentId;
    }

    /**
     * Clears the whole preferences file only when the user is not anonymous and the stored entry
     * for str is still NOT_REQUESTED.
     */
    public final void clearPreferencesIfNeeded(String str) {
        SignatureVerificationMode userState = (SignatureVerificationMode) ((MutableValue) this.eventQueue.userState.stateValue).value;
        SignatureVerificationMode.Disabled anonymousUser = SignatureVerificationMode.Disabled.INSTANCE;
        if (userState.equals(anonymousUser)) {
            return;
        }
        CustomerInfo storedItem = this.storage.getEntry(str);
        // The user state is checked again after the storage lookup, so a switch to anonymous in
        // between also aborts.
        if (storedItem == null || storedItem.getEntitlements().getVerification() != VerificationResult.NOT_REQUESTED || ((SignatureVerificationMode) ((MutableValue) this.eventQueue.userState.stateValue).value).equals(anonymousUser)) {
            return;
        }
        LogLevel level = LogLevel.INFO;
        if (LogConfig.minLevel.compareTo(level) <= 0) {
            level.name();
        }
        HandlerHolder holder = (HandlerHolder) this.eventQueue.userState.preferencesHolder;
        // The preferences file and the cache are reset together under the holder's monitor.
        synchronized (holder) {
            ((SharedPreferences) ((ValueProvider9) holder.preferencesLazy).getValue()).edit().clear().apply();
            ((ContentResolverHolder) holder.cache).reset();
        }
    }
}
