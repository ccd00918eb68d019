package unnamed;

/** Runs the app's start-up steps (see AppStartupRunner), bound in Modules. */
public interface StartupTracker2 {
}
