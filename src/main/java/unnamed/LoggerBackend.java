/*
 * Logging backend that accepts every level and passes each LogData to LogDispatch with Level.ALL
 * and the default tags and metadata. Before dispatching it resolves a logger name. The name comes
 * from the LOGGER_NAME metadata, or else from the module's own name, or else from the log site's
 * class.
 */
package unnamed;

import java.util.Set;
import java.util.logging.Level;

public final class LoggerBackend extends BaseModule {
  public final Set tags = LogDispatch.DEFAULT_TAGS;
  public final MetadataProcessor metadata = LogDispatch.DEFAULT_METADATA;

  public LoggerBackend(String loggerName) {
    super(7, loggerName);
  }

  @Override
  public final boolean isLoggable(Level level) {
    // No level filtering happens in this backend.
    return true;
  }

  @Override
  public final void log(LogData logData) {
    String tagName = (String) logData.getMetadata().findValue(LogKeys.LOGGER_NAME);
    String loggerName = tagName != null ? tagName : (String) name;
    if (loggerName == null) {
      LogSite logSite = logData.logSite;
      if (logSite == null) {
        // Without a name or a log site, fails with an illegal-state error and dispatches nothing.
        ModeSwitcher.failIllegalState(
            "cannot request log site information prior to postProcess()");
        return;
      }
      // The class name is trimmed to its outer class.
      loggerName = loggerName(logSite.getClassName());
    }
    Level loggerLevel = Level.ALL;
    MemoryTracker.checkNotNull(loggerName);

    LogDispatch.dispatch(logData, loggerLevel, tags, metadata);
  }

  // Cuts off a nested class suffix that follows the last package separator.
  private static String loggerName(String className) {
    // Only a '$' after the last '.' counts; e.g. "a.b.Outer$Inner" has its last '.' at 3 and '$'
    // at 9, giving "a.b.Outer". With no '.', the whole string is searched.
    int end = className.indexOf('$', className.lastIndexOf('.'));

    return end >= 0 ? className.substring(0, end) : className;
  }
}
