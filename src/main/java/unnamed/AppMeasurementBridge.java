/*
 * Adapts a measurement API onto a ModuleContext and its EventsDelegate: most methods fetch a
 * component from the context, pass it through an ensure* check, then forward the call.
 * User-property reads run on the analytics worker through TaskRunner.runAndWait, and the caller
 * waits up to 5000 ms for the result. For that reason they are refused on the worker thread and on
 * the main thread, and they return empty results there or on timeout. Ad-unit sessions are timed
 * with SystemClock.elapsedRealtime, while default event parameters get wall-clock
 * System.currentTimeMillis.
 */
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class AppMeasurementBridge extends MeasurementBase {

    /**
     * Shared context; ad sessions, event ids and internal event logging are read from it on every
     * call rather than cached.
     */
    public final ModuleContext measurement;
    /**
     * Captured once at construction after ensureStarted; logEvent, the user-property reads and the
     * app id getters all go through this instance.
     */
    public final EventsDelegate eventsDelegate;

    /**
     * A null framework fails in checkNotNull before any field is set, and the delegate must pass
     * ensureStarted before it is stored.
     */
    public AppMeasurementBridge(ModuleContext framework) {
        Converters.checkNotNull(framework);
        this.measurement = framework;
        EventsDelegate delegate = framework.eventsDelegate;
        ModuleContext.ensureStarted(delegate);
        eventsDelegate = delegate;
    }

    @Override
    public void beginAdUnitSession(String name) {
        ModuleContext framework = this.measurement;
        AdSessionTracker sessionTracker = framework.adSessionTracker;

        ModuleContext.ensureInitialized(sessionTracker);
        // getClass() on the clock throws NullPointerException if it is missing; the time itself
        // comes from elapsedRealtime, which keeps counting through sleep and ignores wall-clock
        // changes.
        framework.clock.getClass();
        sessionTracker.beginAdUnit(name, SystemClock.elapsedRealtime());
    }

    @Override
    public void endAdUnitSession(String name) {
        ModuleContext framework = this.measurement;
        AdSessionTracker sessionTracker = framework.adSessionTracker;

        ModuleContext.ensureInitialized(sessionTracker);
        // Uses the same elapsedRealtime time base and null check as beginAdUnitSession.
        framework.clock.getClass();
        sessionTracker.endAdUnit(name, SystemClock.elapsedRealtime());
    }

    @Override
    public String getAppIdOrigin() {
        AppMetadata appMetadata = ((ModuleContext) eventsDelegate.host).appMetadata;
        ModuleContext.ensureStarted(appMetadata);
        // currentInfo may be absent, in which case null is returned instead of throwing;
        // getGmpAppId follows the same rule.
        AppInstanceInfo appMeasurementSessionRequest = appMetadata.currentInfo;
        return appMeasurementSessionRequest != null ? appMeasurementSessionRequest.appIdOrigin : null;
    }

    @Override
    public String getGmpAppId() {
        AppMetadata appMetadata = ((ModuleContext) eventsDelegate.host).appMetadata;
        ModuleContext.ensureStarted(appMetadata);
        AppInstanceInfo appMeasurementSessionRequest = appMetadata.currentInfo;
        return appMeasurementSessionRequest != null ? appMeasurementSessionRequest.gmpAppId : null;
    }

    @Override
    public String getAppInstanceIdInternal() {
        return eventsDelegate.appInstanceId();
    }

    @Override
    public String getCurrentScreenName() {
        return (String) eventsDelegate.screenName.get();
    }

    @Override
    public int getMaxUserProperties(String origin) {
        eventsDelegate.getClass();
        // An empty origin is rejected here; any accepted origin gets the fixed limit of 25.
        Converters.checkNotEmpty(origin);
        AppConfig appMeasurementSessionRequestHandler = ((ModuleContext) eventsDelegate.host).config;
        return 25;
    }

    @Override
    public long generateEventId() {
        EventUtils eventUtils = measurement.eventUtils;
        // Event ids come from the context's shared EventUtils, and ensureNotNull fails if there is
        // none.
        ModuleContext.ensureNotNull(eventUtils);
        return eventUtils.nextEventId();
    }

    @Override
    public List getConditionalUserProperties(String origin, String namePrefix) {
        EventsDelegate eventsDelegate2 = eventsDelegate;
        ModuleContext appMeasurementSessionRequestHandler = (ModuleContext) eventsDelegate2.host;
        TaskRunner taskRunner = appMeasurementSessionRequestHandler.taskRunner;
        EventLogger logger = appMeasurementSessionRequestHandler.logger;

        ModuleContext.ensureActive(taskRunner);
        // The request runs on the worker while this thread waits for it, so calls from the worker
        // itself or from the main thread are rejected with a logged error and an empty list.
        if (taskRunner.isWorkerThread()) {
            ModuleContext.ensureActive(logger);
            logger.error.log("Cannot get conditional user properties from analytics worker thread");
            return new ArrayList(0);
        }
        if (FeatureFlag.isMainThread()) {
            ModuleContext.ensureActive(logger);
            logger.error.log("Cannot get conditional user properties from main thread");
            return new ArrayList(0);
        }
        // The callback is given this reference for its result; if it is still null after the 5000
        // ms wait, that is treated as a timeout below.
        AtomicReference atomicReference = new AtomicReference();
        TaskRunner runner = appMeasurementSessionRequestHandler.taskRunner;
        ModuleContext.ensureActive(runner);
        runner.runAndWait(atomicReference, 5000L, "get conditional user properties", new ConditionalPropertiesCallback(eventsDelegate2, atomicReference, origin, namePrefix));
        List list = (List) atomicReference.get();
        if (list == null) {
            ModuleContext.ensureActive(logger);
            logger.error.logWith(null, "Timed out waiting for get conditional user properties");
            return new ArrayList();
        }
        // Any non-null result, even an empty list, is converted; only null counts as a timeout.
        return EventUtils.toBundleList(list);
    }

    @Override
    public Map getUserProperties(String origin, String namePrefix, boolean includeInternal) {
        EventsDelegate eventsDelegate2 = eventsDelegate;
        ModuleContext appMeasurementSessionRequestHandler = (ModuleContext) eventsDelegate2.host;
        TaskRunner taskRunner = appMeasurementSessionRequestHandler.taskRunner;
        EventLogger logger = appMeasurementSessionRequestHandler.logger;

        ModuleContext.ensureActive(taskRunner);
        // Same thread rules as getConditionalUserProperties; failures return the immutable
        // Collections.EMPTY_MAP, so callers must not modify the result.
        if (taskRunner.isWorkerThread()) {
            ModuleContext.ensureActive(logger);
            logger.error.log("Cannot get user properties from analytics worker thread");
            return Collections.EMPTY_MAP;
        }
        if (FeatureFlag.isMainThread()) {
            ModuleContext.ensureActive(logger);
            logger.error.log("Cannot get user properties from main thread");
            return Collections.EMPTY_MAP;
        }
        AtomicReference atomicReference = new AtomicReference();
        TaskRunner runner = appMeasurementSessionRequestHandler.taskRunner;
        ModuleContext.ensureActive(runner);
        runner.runAndWait(atomicReference, 5000L, "get user properties", new UserPropertiesCallback(eventsDelegate2, atomicReference, origin, namePrefix, includeInternal));
        List<UserAttributeParcel> list = (List) atomicReference.get();
        if (list == null) {
            ModuleContext.ensureActive(logger);
            logger.error.logWith(includeInternal, "Timed out waiting for handle get user properties, includeInternal");
            return Collections.EMPTY_MAP;
        }

        // Sized to the list up front; attributes whose getValue() is null are dropped, so a list
        // of 3 with one null value yields 2 entries.
        JsonMap arrayMap = new JsonMap(list.size());
        for (UserAttributeParcel attribute : list) {
            Object value = attribute.getValue();
            if (value != null) {
                arrayMap.put(attribute.name, value);
            }
        }
        return arrayMap;
    }

    @Override
    public void setDefaultEventParameters(Bundle bundle) {
        EventsDelegate eventsDelegate2 = eventsDelegate;
        ((ModuleContext) eventsDelegate2.host).clock.getClass();
        // Default parameters are stamped with wall-clock time, unlike the elapsedRealtime used for
        // ad sessions.
        eventsDelegate2.setDefaultParameters(bundle, System.currentTimeMillis());
    }

    @Override
    public void logEvent(String origin, String name, Bundle bundle) {
        eventsDelegate.logEvent(origin, name, bundle);
    }

    @Override
    public void logEventInternal(String origin, String name, Bundle bundle) {
        // Unlike logEvent, reads the delegate from the context and re-checks ensureStarted on each
        // call.
        EventsDelegate eventsDelegate2 = measurement.eventsDelegate;
        ModuleContext.ensureStarted(eventsDelegate2);
        eventsDelegate2.logEventInternal(origin, name, bundle);
    }
}
