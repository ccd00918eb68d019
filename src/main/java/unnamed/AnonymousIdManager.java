/*
 * Creates anonymous user IDs and reads the current user ID back from storage. generateAnonymousId
 * is static and needs no instance: it turns a random UUID into "$RCAnonymousID:" plus 32 lowercase
 * hex digits and emits a USER-category log message on the way. ANONYMOUS_ID_PATTERN accepts
 * exactly that shape. The constructor stores the injected collaborators in final fields.
 * getAnonymousIdOrEmpty reads through the storage field and turns a missing ID into an empty
 * string.
 */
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
     * Anchored at both ends and limited to lowercase a-f and 0-9, so a dashed or uppercase UUID
     * after the prefix does not match; only strings shaped like generateAnonymousId's output do.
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

    /**
     * The boolean flag is kept as enabled.
     */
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
        // Locale.ROOT keeps the case mapping the same whatever the device's default locale is.
        String lowerCase = string.toLowerCase(locale);
        // Removing the four dashes leaves 32 hex digits, e.g. "3f2a...-..." of 36 characters
        // becomes 32, which is the count the pattern requires.
        compactUuid = lowerCase.replace("-", "");
        LogCategory category = LogCategory.USER;
        // The message text is only built inside produce(), so cases that fail their level check
        // never build it.
        LogMessageLambda message = new LogMessageLambda(category, 19);
        // Each category logs at its own level, gated by the configured minimum level
        switch (LogCategoryMappings.$SwitchMap$unnamed$LogCategory[category.ordinal()]) {
            case 1:
                {
                    LogLevel level = LogLevel.DEBUG;
                    // Enum compareTo follows declaration order, so the message is produced only
                    // when the configured minimum is declared at or before DEBUG in LogLevel.
                    if (LogConfig.minLevel.compareTo(level) <= 0) {
                        level.name();
                        message.produce();
                    }
                    break;
                }
            case 2:
                {
                    // This case has no level check and produces the message whatever the
                    // configured minimum is.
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
            // A category the mapping sends to no case produces no message.
            default:
                break;
        }
        // The prefix is added after the log step, so the returned value always matches
        // ANONYMOUS_ID_PATTERN.
        return "$RCAnonymousID:" + compactUuid;
    }

    /**
     * Callers get "" instead of null when storage holds no current ID, so they can use the result
     * without a null check.
     */
    public final String getAnonymousIdOrEmpty() {
        String currentId = this.storage.getCurrentId();
        return currentId == null ? "" : currentId;
    }

}
