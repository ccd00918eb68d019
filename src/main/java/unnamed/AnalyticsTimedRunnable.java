/*
 * Runs one of two analytics actions chosen by kind, using the long value it carries. Kind 0 stores
 * the value as the session timeout and logs it. Every other kind resets analytics data: it clears
 * the tracker listener, restarts engagement timing, flushes analytics and stores the value as the
 * last start time. It then clears user, count, instance and consent settings, opens a database
 * session and posts a task with it, and flushes the session writer. Last, it records on the target
 * whether collection was disabled and clears all stored data.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class AnalyticsTimedRunnable implements Runnable {
  public final int kind;
  public final long value;
  public final AnalyticsTarget target;

  /**
   * Kind 1 accepts the owner without a null check, while every other kind throws
   * NullPointerException at once on a null owner.
   */
  public AnalyticsTimedRunnable(AnalyticsTarget owner, long value, int kind) {
    this.kind = kind;
    switch (kind) {
      case 1:
        this.value = value;
        this.target = owner;
        break;
      default:
        this.value = value;
        Objects.requireNonNull(owner);
        this.target = owner;
        break;
    }
  }

  @Override
  public final void run() {
    int kind = this.kind;
    long value = this.value;
    AnalyticsTarget target = this.target;
    switch (kind) {
      // Here value is the session timeout duration, written to settings and then logged.
      case 0:
        ModuleContext module = (ModuleContext) target.module;
        SessionSettings settings = module.settings;
        ModuleContext.checkSettings(settings);
        settings.sessionTimeout.set(value);
        EventLogger logger = module.logger;
        ModuleContext.checkLogger(logger);
        MessageLogger messageLogger = logger.log;
        messageLogger.infoWithValue(value, "Session timeout duration set");
        break;
      // Here value becomes the last start time; the target's beginRun and endRun pair runs before
      // any reset work.
      default:
        target.beginRun();
        target.endRun();
        module = (ModuleContext) target.module;
        logger = module.logger;
        ModuleContext.checkLogger(logger);
        messageLogger = logger.log;
        messageLogger.info("Resetting analytics data (FE)");

        EventStorage storage = module.storage;
        ModuleContext.checkStorage(storage);
        storage.ensureOpen();

        ScreenEngagementTracker tracker = storage.tracker;
        ScreenEventListener listener = tracker.listener;
        listener.reset();

        ModuleContext host = (ModuleContext) tracker.host.module;
        SystemTimeProvider provider = host.clock;
        provider.getClass();
        // Both timestamps get the same elapsedRealtime reading, a clock counted since boot that
        // does not jump with wall-clock changes, so engagement is measured from the reset.
        tracker.lastEngagementMs = tracker.sessionStartMs = SystemClock.elapsedRealtime();
        module.getAnalytics().flush();

        // The enabled state is captured before the settings are cleared, then passed to
        // applyDisabled and stored on the target at the end.
        boolean pending = !module.isEnabled();
        settings = module.settings;
        ModuleContext.checkSettings(settings);
        settings.lastStartTime.set(value);
        ModuleContext analyticsContext = (ModuleContext) settings.module;
        SessionSettings sessionSettings = analyticsContext.settings;
        ModuleContext.checkSettings(sessionSettings);
        // The user id is cleared only when the settings held by the analytics context have a
        // non-empty one.
        if (!TextUtils.isEmpty(sessionSettings.userId.get())) {
          settings.userId.set(null);
        }
        settings.eventCount.set(0L);
        settings.dailyCount.set(0L);
        // applyDisabled runs only when the config reports analytics as disabled.
        if (!analyticsContext.config.analyticsEnabled()) {
          settings.applyDisabled(pending);
        }
        settings.appInstanceId.set(null);
        settings.lastSessionMs.set(0L);
        settings.consentState.set(null);
        DatabaseHelper database = module.getDatabase();
        database.ensureOpen();
        database.ensureClosed();
        DbSession session = database.openSession(false);
        database.prepare();

        ModuleContext host2 = (ModuleContext) database.module;
        Scheduler scheduler = host2.getScheduler();
        scheduler.run();
        database.post(new DbTask(database, session, 0));

        ModuleContext.checkStorage(storage);
        storage.sessionWriter.flush();
        target.pendingDisabled = pending;
        module.getDatabase()
            .clearAll(new AtomicReference());
        break;
    }
  }
}
