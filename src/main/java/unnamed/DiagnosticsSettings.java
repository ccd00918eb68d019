package unnamed;

/**
 * The usage-and-diagnostics consent (anonymous analytics data); the module behind it keeps the
 * current value and the analytics user properties in step with it.
 */
public interface DiagnosticsSettings {
}
