/*
 * Chooses a context manager once, when the class loads. It tries to create the OpenTelemetry
 * OpenCensus shim's manager through ReflectionUtils and falls back to OriginalContextManager when
 * that class is missing. currentContext wraps the thread's stored ScopedContext in a
 * MultiRoleHandler, or ScopedContext.ROOT when the thread has none stored.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ContextManagerProvider {
  public static final Logger LOGGER = Logger.getLogger(ContextManagerProvider.class.getName());
  public static final OriginalContextManager contextManager;

  public static MultiRoleHandler currentContext() {
    Logger logger = ScopedContext.LOGGER;
    ScopedContext current = (ScopedContext) ThreadLocalContextStorage.CURRENT.get();
    if (current == null) {
      current = ScopedContext.ROOT;
    }
    return new MultiRoleHandler(20, current == null ? ScopedContext.ROOT : current);
  }

  static {
    ClassLoader classLoader = OriginalContextManager.class.getClassLoader();
    OriginalContextManager manager;
    try {
      // Class.forName with initialize set to true runs the shim class's static initializer as it
      // loads, and it looks the class up with OriginalContextManager's class loader.
      manager =
          (OriginalContextManager) ReflectionUtils.createInstance(
              Class.forName(
                  "io.opentelemetry.opencensusshim.OpenTelemetryContextManager",
                  true,
                  classLoader),
              OriginalContextManager.class);
    } catch (ClassNotFoundException e) {
      LOGGER.log(
          Level.FINE,
          "Couldn't load full implementation for OpenTelemetry context manager, now loading original implementation.",
          e);
      // Only ClassNotFoundException leads to this fallback; any other exception thrown by the
      // reflective creation leaves the static initializer.
      manager = new OriginalContextManager();
    }

    contextManager = manager;
  }
}
