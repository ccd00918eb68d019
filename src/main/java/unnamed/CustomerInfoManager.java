/*
 * Serves a customer-info record for an app user ID from an in-memory slot, then from storage, then
 * from a network request, and decides whether data collection is enabled from a stored preference,
 * a manifest meta-data flag or a context fallback. The two constructors fill the same Object
 * fields with different types, and each method casts them back to one constructor's types:
 * isCollectionEnabled to the first constructor's, every other method to the second's.
 * getCustomerInfo checks its arguments and the initialized flag, then routes by cache policy to an
 * immediate cached answer, to fetchAndCache, or to a direct request through sendReportsNow with a
 * PurchaseSyncHandler. Results and errors reach callers through runOnMainThread.
 */
package unnamed;

import com.revenuecat.purchases.CustomerInfo;

import com.revenuecat.purchases.CacheFetchPolicy;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Arrays;
import java.util.Date;

public final class CustomerInfoManager {
    /**
     * Holds the preferences file in the first constructor, and in the second the Storage used for
     * cached entries, staleness checks and removal.
     */
    public final Object sharedPreferences;
    /**
     * A TaskCompletionWrapper in the first constructor; in the second, a Handler on the main
     * looper that runOnMainThread posts to.
     */
    public final Object mainHandler;
    /**
     * The CollectionContext consulted when no override is set, or the OfferingsFetcher2 that
     * uploadCustomerInfo queues requests on.
     */
    public final Object firebaseApp;
    /**
     * A plain monitor guarding the first constructor's enablement check, or the MultiComponent
     * whose state is read as the in-memory CustomerInfo before storage is tried.
     */
    public final Object lock;
    /**
     * From the first constructor, true only when collection was enabled at construction; from the
     * second, the caller's flag. When it is set, getCustomerInfo answers without any lookup.
     */
    public boolean initialized;
    /**
     * A Boolean that overrides the context's answer in isCollectionEnabled, where null means no
     * override; in the second constructor, the ReportFileStore whose sendReportsNow starts network
     * fetches.
     */
    public Object collectionEnabledOverride;
    /**
     * A TaskCompletionWrapper that the first constructor completes with null when collection is
     * enabled, or the HandlerHolder passed to the second constructor.
     */
    public Object deferredTask;

    /**
     * Resolves the enablement override in order: an explicit preference value, then the manifest
     * meta-data flag, then null. Null leaves the decision to the context at each
     * isCollectionEnabled call. Example: with no preference and meta-data false the override is
     * FALSE, so the deferred task stays incomplete and initialized stays false.
     */
    public CustomerInfoManager(CollectionContext context) {
        super();
        this.lock = new Object();
        this.deferredTask = new TaskCompletionWrapper();
        this.initialized = false;
        this.mainHandler = new TaskCompletionWrapper();
        // Called before the application context is read from the context object.
        context.ensureReady();
        Context applicationContext = context.applicationContext;
        this.firebaseApp = context;
        // Mode 0 is Context.MODE_PRIVATE.
        this.sharedPreferences = applicationContext.getSharedPreferences("com.google.firebase.crashlytics",
                0);
        Boolean collectionEnabled;
        // The default true passed below never applies, because the key is read only after contains
        // confirms it exists.
        if (((SharedPreferences) this.sharedPreferences).contains("firebase_crashlytics_collection_enabled")) {
            collectionEnabled = ((SharedPreferences) this.sharedPreferences)
                    .getBoolean("firebase_crashlytics_collection_enabled", true);
        } else {
            collectionEnabled = null;
        }
        // Only reached when the preferences file has no value for the key; a stored value, true or
        // false, always takes precedence over the manifest.
        if (collectionEnabled == null) {
            Boolean manifestFlag;
            try {
                PackageManager packageManager = applicationContext.getPackageManager();
                if (packageManager != null) {
                    // GET_META_DATA is needed for applicationInfo.metaData to be filled in;
                    // without it the flag would never be found.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(
                            applicationContext.getPackageName(), PackageManager.GET_META_DATA);
                    if (applicationInfo != null) {
                        BaseBundle metaData = applicationInfo.metaData;
                        if (metaData != null && metaData.containsKey("firebase_crashlytics_collection_enabled")) {
                            manifestFlag = applicationInfo.metaData.getBoolean("firebase_crashlytics_collection_enabled");
                        } else {
                            manifestFlag = null;
                        }
                    } else {
                        manifestFlag = null;
                    }
                } else {
                    manifestFlag = null;
                }
            } catch (PackageManager.NameNotFoundException ignored) {
                // A package that cannot be looked up is treated like a missing flag, not as an
                // error.
                manifestFlag = null;
            }
            if (manifestFlag == null) {
                collectionEnabled = null;
            } else {
                collectionEnabled = Boolean.TRUE.equals(manifestFlag);
            }
        }
        this.collectionEnabledOverride = collectionEnabled;
        // The enablement check, completing the deferred task and setting initialized all happen
        // under the same monitor, so the task's state and the flag are set together.
        synchronized (this.lock) {
            if (this.isCollectionEnabled()) {
                ((TaskCompletionWrapper) this.deferredTask).trySetResult(null);
                this.initialized = true;
            }
        }
    }

    /**
     * Stores the collaborators for the fetch path. The main-looper Handler is created from
     * Looper.getMainLooper(), so this constructor does not have to run on the main thread.
     */
    public CustomerInfoManager(Storage storage, OfferingsFetcher2 offeringsFetcher, MultiComponent multiComponent,
                               HandlerHolder handlerHolder, ReportFileStore reportFileStore,
                               NotificationHelper notificationHelper, boolean initialized) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.sharedPreferences = storage;
        this.firebaseApp = offeringsFetcher;
        this.lock = multiComponent;
        this.deferredTask = handlerHolder;
        this.collectionEnabledOverride = reportFileStore;
        this.initialized = initialized;
    }

    /**
     * Runs the task inline when already on the main looper's thread, so it finishes before this
     * method returns. Otherwise it posts the task wrapped in a RunnableWrapper and returns at
     * once, and the task runs later from the main queue.
     */
    public void runOnMainThread(StaticProvidable runnable) {
        Thread current = Thread.currentThread();
        Handler handler = (Handler) this.mainHandler;
        if (!Objects2.equal(current, handler.getLooper().getThread())) {
            handler.post(new RunnableWrapper(2, runnable));
            return;
        }

        runnable.invoke();
    }

    /**
     * Answers from memory or storage when it can and only then touches the network. With a cached
     * entry the callback gets it on the main thread, and if storage reports it stale a refresh
     * without a callback follows; with none, the request carries the callback. useCache is the
     * isAppBackgrounded flag from getCustomerInfo and goes to both isStale and the handler.
     */
    public void fetchAndCache(final String appUserID, boolean useCache, boolean gracePeriod,
                              FetchCallbackState callback) {
        final ReportFileStore defaultCustomerInfoHelper = (ReportFileStore) this.collectionEnabledOverride;
        final Storage cache = (Storage) this.sharedPreferences;
        // The in-memory state is preferred; storage is read only when it is null.
        CustomerInfo cachedEntry = (CustomerInfo) ((MultiComponent) this.lock).state;
        if (cachedEntry == null) {
            cachedEntry = cache.getEntry(appUserID);
        }
        if (cachedEntry != null) {
            LogIntent intent = LogIntent.DEBUG;
            LogMessage message = new LogMessage(intent, 10);
            int[] mapping = LogIntentMappings.$SwitchMap$unnamed$LogIntent;
            // Each branch either invokes the message outright or only when LogConfig.logLevel
            // compares at or below that branch's level, so a higher configured level skips the
            // guarded branches. The later switches in this class dispatch the same way.
            switch (mapping[intent.ordinal()]) {
                case 1: {
                    LogLevel level = LogLevel.DEBUG;
                    if (LogConfig.logLevel.compareTo(level) <= 0) {
                        level.name();
                        message.invoke();
                    }
                    break;
                }
                case 2: {
                    message.invoke();
                    break;
                }
                case 3: {
                    LogLevel level = LogLevel.WARN;
                    if (LogConfig.logLevel.compareTo(level) <= 0) {
                        level.name();
                        message.invoke();
                    }
                    break;
                }
                case 4: {
                    LogLevel level = LogLevel.INFO;
                    if (LogConfig.logLevel.compareTo(level) <= 0) {
                        level.name();
                        message.invoke();
                    }
                    break;
                }
                case 5: {
                    LogLevel level = LogLevel.DEBUG;
                    if (LogConfig.logLevel.compareTo(level) <= 0) {
                        level.name();
                        message.invoke();
                    }
                    break;
                }
                case 6: {
                    message.invoke();
                    break;
                }
                case 7: {
                    LogLevel level = LogLevel.INFO;
                    if (LogConfig.logLevel.compareTo(level) <= 0) {
                        level.name();
                        message.invoke();
                    }
                    break;
                }
                case 8: {
                    LogLevel level = LogLevel.DEBUG;
                    if (LogConfig.logLevel.compareTo(level) <= 0) {
                        level.name();
                        message.invoke();
                    }
                    break;
                }
                case 9: {
                    LogLevel level = LogLevel.DEBUG;
                    if (LogConfig.logLevel.compareTo(level) <= 0) {
                        level.name();
                        message.invoke();
                    }
                    break;
                }
                case 10: {
                    LogLevel level = LogLevel.WARN;
                    if (LogConfig.logLevel.compareTo(level) <= 0) {
                        level.name();
                        message.invoke();
                    }
                    break;
                }
                case 11: {
                    LogLevel level = LogLevel.WARN;
                    if (LogConfig.logLevel.compareTo(level) <= 0) {
                        level.name();
                        message.invoke();
                    }
                    break;
                }
                case 12: {
                    message.invoke();
                    break;
                }
                case 13: {
                    LogLevel level = LogLevel.WARN;
                    if (LogConfig.logLevel.compareTo(level) <= 0) {
                        level.name();
                        message.invoke();
                    }
                    break;
                }
                case 14: {
                    message.invoke();
                    break;
                }
                default:
                    break;
            }
            // The cached value is delivered before the staleness check, so the caller never waits
            // on the refresh.
            this.runOnMainThread(new CachedResultTask(callback, cachedEntry, 0));
            if (cache.isStale(appUserID, useCache)) {
                // LogLevel.valueOf needs a LogLevel constant with the intent's name, which DEBUG
                // has here; for any other name it would throw IllegalArgumentException.
                CacheStaleMessage staleMessage = new CacheStaleMessage(LogLevel.valueOf(intent.name()), useCache, 0);
                switch (mapping[intent.ordinal()]) {
                    case 1: {
                        LogLevel level = LogLevel.DEBUG;
                        if (LogConfig.logLevel.compareTo(level) <= 0) {
                            level.name();
                            staleMessage.invoke();
                        }
                        break;
                    }
                    case 2: {
                        staleMessage.invoke();
                        break;
                    }
                    case 3: {
                        LogLevel level = LogLevel.WARN;
                        if (LogConfig.logLevel.compareTo(level) <= 0) {
                            level.name();
                            staleMessage.invoke();
                        }
                        break;
                    }
                    case 4: {
                        LogLevel level = LogLevel.INFO;
                        if (LogConfig.logLevel.compareTo(level) <= 0) {
                            level.name();
                            staleMessage.invoke();
                        }
                        break;
                    }
                    case 5: {
                        LogLevel level = LogLevel.DEBUG;
                        if (LogConfig.logLevel.compareTo(level) <= 0) {
                            level.name();
                            staleMessage.invoke();
                        }
                        break;
                    }
                    case 6: {
                        staleMessage.invoke();
                        break;
                    }
                    case 7: {
                        LogLevel level = LogLevel.INFO;
                        if (LogConfig.logLevel.compareTo(level) <= 0) {
                            level.name();
                            staleMessage.invoke();
                        }
                        break;
                    }
                    case 8: {
                        LogLevel level = LogLevel.DEBUG;
                        if (LogConfig.logLevel.compareTo(level) <= 0) {
                            level.name();
                            staleMessage.invoke();
                        }
                        break;
                    }
                    case 9: {
                        LogLevel level = LogLevel.DEBUG;
                        if (LogConfig.logLevel.compareTo(level) <= 0) {
                            level.name();
                            staleMessage.invoke();
                        }
                        break;
                    }
                    case 10: {
                        LogLevel level = LogLevel.WARN;
                        if (LogConfig.logLevel.compareTo(level) <= 0) {
                            level.name();
                            staleMessage.invoke();
                        }
                        break;
                    }
                    case 11: {
                        LogLevel level = LogLevel.WARN;
                        if (LogConfig.logLevel.compareTo(level) <= 0) {
                            level.name();
                            staleMessage.invoke();
                        }
                        break;
                    }
                    case 12: {
                        staleMessage.invoke();
                        break;
                    }
                    case 13: {
                        LogLevel level = LogLevel.WARN;
                        if (LogConfig.logLevel.compareTo(level) <= 0) {
                            level.name();
                            staleMessage.invoke();
                        }
                        break;
                    }
                    case 14: {
                        staleMessage.invoke();
                        break;
                    }
                    default:
                        break;
                }
                // The cached value was already delivered, so the refresh has no callback.
                defaultCustomerInfoHelper.sendReportsNow(gracePeriod, new PurchaseSyncHandler(this,
                        appUserID, useCache, null));
            }
            // Returning here keeps the request below from also being sent.
            return;
        }

        // Reached only when neither memory nor storage has an entry for appUserID.
        LogIntent intent = LogIntent.DEBUG;
        LogMessage message = new LogMessage(intent, 11);
        switch (LogIntentMappings.$SwitchMap$unnamed$LogIntent[intent.ordinal()]) {
            case 1: {
                LogLevel level = LogLevel.DEBUG;
                if (LogConfig.logLevel.compareTo(level) <= 0) {
                    level.name();
                    message.invoke();
                }
                break;
            }
            case 2: {
                message.invoke();
                break;
            }
            case 3: {
                LogLevel level = LogLevel.WARN;
                if (LogConfig.logLevel.compareTo(level) <= 0) {
                    level.name();
                    message.invoke();
                }
                break;
            }
            case 4: {
                LogLevel level = LogLevel.INFO;
                if (LogConfig.logLevel.compareTo(level) <= 0) {
                    level.name();
                    message.invoke();
                }
                break;
            }
            case 5: {
                LogLevel level = LogLevel.DEBUG;
                if (LogConfig.logLevel.compareTo(level) <= 0) {
                    level.name();
                    message.invoke();
                }
                break;
            }
            case 6: {
                message.invoke();
                break;
            }
            case 7: {
                LogLevel level = LogLevel.INFO;
                if (LogConfig.logLevel.compareTo(level) <= 0) {
                    level.name();
                    message.invoke();
                }
                break;
            }
            case 8: {
                LogLevel level = LogLevel.DEBUG;
                if (LogConfig.logLevel.compareTo(level) <= 0) {
                    level.name();
                    message.invoke();
                }
                break;
            }
            case 9: {
                LogLevel level = LogLevel.DEBUG;
                if (LogConfig.logLevel.compareTo(level) <= 0) {
                    level.name();
                    message.invoke();
                }
                break;
            }
            case 10: {
                LogLevel level = LogLevel.WARN;
                if (LogConfig.logLevel.compareTo(level) <= 0) {
                    level.name();
                    message.invoke();
                }
                break;
            }
            case 11: {
                LogLevel level = LogLevel.WARN;
                if (LogConfig.logLevel.compareTo(level) <= 0) {
                    level.name();
                    message.invoke();
                }
                break;
            }
            case 12: {
                message.invoke();
                break;
            }
            case 13: {
                LogLevel level = LogLevel.WARN;
                if (LogConfig.logLevel.compareTo(level) <= 0) {
                    level.name();
                    message.invoke();
                }
                break;
            }
            case 14: {
                message.invoke();
                break;
            }
            default:
                break;
        }
        // Unlike the refresh above, this request carries the callback, because nothing has been
        // delivered yet.
        defaultCustomerInfoHelper.sendReportsNow(gracePeriod, new PurchaseSyncHandler(this,
                appUserID, useCache, callback));
    }

    /**
     * Drops the stored entry for the key, then queues a request for the key's path. Its outcome
     * goes to the success or error handler, both bound to putCustomerInfo.
     */
    public void uploadCustomerInfo(String key, boolean isAppBackgrounded, final Transformer4 putCustomerInfo) {
        ((Storage) this.sharedPreferences).removeEntry(key);
        OfferingsFetcher2 fetcher = (OfferingsFetcher2) this.firebaseApp;
        LoggingEventHandler onSuccess = new LoggingEventHandler(this, key, putCustomerInfo, 0);
        SwitchFunction onError = new SwitchFunction(this, key, putCustomerInfo, 1);
        PathBuilder pathBuilder = new PathBuilder(key);
        String path = pathBuilder.build(false);
        BackgroundAwareCacheKey cacheKey;
        // pendingRequests and requestQueue are read while holding the fetcher's monitor. While
        // requests are pending, the queue size is appended so the key differs from an idle one;
        // with two queued requests, for example, it is the wrapped path with "2" appended.
        synchronized (fetcher) {
            if (fetcher.pendingRequests.isEmpty()) {
                cacheKey = new BackgroundAwareCacheKey(FontWeightRegistry.wrap(path), isAppBackgrounded);
            } else {
                cacheKey = new BackgroundAwareCacheKey(CollectionUtils.append(FontWeightRegistry.wrap(path),
                        String.valueOf(fetcher.requestQueue.size())), isAppBackgrounded);
            }
        }

        // The task is built between two separate locked sections, and the enqueue runs under the
        // fetcher's monitor again with a policy taken from isAppBackgrounded.
        OfferingsRequestTask task = new OfferingsRequestTask(fetcher, pathBuilder, cacheKey, 0);
        synchronized (fetcher) {
            CachePolicy policy = isAppBackgrounded ? CachePolicy.DEFAULT : CachePolicy.NONE;
            fetcher.enqueue(fetcher.requestQueue, task, fetcher.executor, cacheKey,
                    new SerializerEntry(onSuccess, onError), policy);
        }

    }

    /**
     * An explicit override wins. Otherwise the context decides, and an IllegalStateException from
     * it counts as disabled. The method synchronizes on this instance, not on the lock field.
     */
    public synchronized boolean isCollectionEnabled() {
        Boolean override = (Boolean) this.collectionEnabledOverride;
        boolean enabled;
        if (override != null) {
            enabled = override;
        } else {
            enabled = false;
            try {
                enabled = ((CollectionContext) this.firebaseApp).isEnabled();
            } catch (IllegalStateException ignored) {
            }
        }

        Log.isLoggable("FirebaseCrashlytics", 3);

        return enabled;
    }

    /**
     * Routes one request by fetchPolicy. The callback is wrapped once in a FetchCallbackState
     * together with the call time and the policy, and every branch passes that wrapper on, except
     * the initialized shortcut, which uses the raw callback.
     */
    public void getCustomerInfo(final String appUserID, CacheFetchPolicy fetchPolicy, final boolean isAppBackgrounded, final boolean gracePeriod, CustomerInfoCallback callback) {
        final ReportFileStore defaultCustomerInfoHelper = (ReportFileStore) this.collectionEnabledOverride;
        final Storage cache = (Storage) this.sharedPreferences;
        // These getClass calls throw NullPointerException for a null user ID or policy before any
        // work starts, so the switch below never sees null.
        appUserID.getClass();
        fetchPolicy.getClass();
        // When initialized is set there is no cache or network lookup: the callback gets a
        // ResultMessage on the main thread.
        if (this.initialized) {
            this.runOnMainThread(new ResultMessage(5, callback));
            return;
        }

        LogLevel debugLevel = LogLevel.DEBUG;
        LogLevel currentLevel = LogConfig.logLevel;
        if (currentLevel.compareTo(debugLevel) <= 0) {
            debugLevel.name();
            String.format("Retrieving customer info with policy: %s", Arrays.copyOf(new Object[]{fetchPolicy}, 1));
        }
        Date callTime = new Date();
        FetchCallbackState stateGroup = new FetchCallbackState(this, callTime, fetchPolicy,
                callback);
        switch (fetchPolicy) {
            // CACHE_ONLY never touches the network. It checks memory first, then storage, and
            // turns a miss into an error.
            case CACHE_ONLY: {
                CustomerInfo cachedCustomerInfo = (CustomerInfo) ((MultiComponent) this.lock).state;
                if (cachedCustomerInfo == null) {
                    cachedCustomerInfo = cache.getEntry(appUserID);
                }
                if (cachedCustomerInfo != null) {
                    LogIntent intent = LogIntent.DEBUG;
                    LogMessage message = new LogMessage(intent, 9);
                    switch (LogIntentMappings.$SwitchMap$unnamed$LogIntent[intent.ordinal()]) {
                        case 1:
                            if (currentLevel.compareTo(debugLevel) <= 0) {
                                debugLevel.name();
                                message.invoke();
                            }
                            break;
                        case 2: {
                            message.invoke();
                            break;
                        }
                        case 3: {
                            LogLevel level = LogLevel.WARN;
                            if (currentLevel.compareTo(level) <= 0) {
                                level.name();
                                message.invoke();
                            }
                            break;
                        }
                        case 4: {
                            LogLevel level = LogLevel.INFO;
                            if (currentLevel.compareTo(level) <= 0) {
                                level.name();
                                message.invoke();
                            }
                            break;
                        }
                        case 5:
                            if (currentLevel.compareTo(debugLevel) <= 0) {
                                debugLevel.name();
                                message.invoke();
                            }
                            break;
                        case 6: {
                            message.invoke();
                            break;
                        }
                        case 7: {
                            LogLevel level = LogLevel.INFO;
                            if (currentLevel.compareTo(level) <= 0) {
                                level.name();
                                message.invoke();
                            }
                            break;
                        }
                        case 8:
                            if (currentLevel.compareTo(debugLevel) <= 0) {
                                debugLevel.name();
                                message.invoke();
                            }
                            break;
                        case 9:
                            if (currentLevel.compareTo(debugLevel) <= 0) {
                                debugLevel.name();
                                message.invoke();
                            }
                            break;
                        case 10: {
                            LogLevel level = LogLevel.WARN;
                            if (currentLevel.compareTo(level) <= 0) {
                                level.name();
                                message.invoke();
                            }
                            break;
                        }
                        case 11: {
                            LogLevel level = LogLevel.WARN;
                            if (currentLevel.compareTo(level) <= 0) {
                                level.name();
                                message.invoke();
                            }
                            break;
                        }
                        case 12: {
                            message.invoke();
                            break;
                        }
                        case 13: {
                            LogLevel level = LogLevel.WARN;
                            if (currentLevel.compareTo(level) <= 0) {
                                level.name();
                                message.invoke();
                            }
                            break;
                        }
                        case 14: {
                            message.invoke();
                            break;
                        }
                        default:
                            break;
                    }
                    // The found entry reaches the callback through the FetchCallbackState on the
                    // main thread.
                    this.runOnMainThread(new DelegatingLambda(6,
                            stateGroup, cachedCustomerInfo));
                    return;
                }
                // A miss is reported through ErrorReporter and also delivered to the callback as
                // an error on the main thread.
                CustomerInfoException error = new CustomerInfoException(BillingErrorCode.CustomerInfoError,
                        "Requested a cached CustomerInfo but it's not available.");
                ErrorReporter.reportError(error);
                this.runOnMainThread(new DelegatingLambda(7,
                        stateGroup, error));
                return;
            }
            // FETCH_CURRENT ignores any cached value and always sends a request.
            case FETCH_CURRENT:
                defaultCustomerInfoHelper.sendReportsNow(gracePeriod, new PurchaseSyncHandler(this, appUserID, isAppBackgrounded, stateGroup));
                return;
            case CACHED_OR_FETCHED:
                this.fetchAndCache(appUserID, isAppBackgrounded, gracePeriod, stateGroup);
                return;
            // A stale entry goes straight to the network. Otherwise fetchAndCache serves from
            // memory or storage and falls back to the network if nothing is there.
            case NOT_STALE_CACHED_OR_CURRENT:
                if (cache.isStale(appUserID, isAppBackgrounded)) {
                    defaultCustomerInfoHelper.sendReportsNow(gracePeriod, new PurchaseSyncHandler(this, appUserID, isAppBackgrounded, stateGroup));
                    return;
                }
                this.fetchAndCache(appUserID, isAppBackgrounded, gracePeriod, stateGroup);
                return;
            // Any other policy value returns without calling the callback.
            default:
                return;
        }

    }
}
