package unnamed;

/** The app a crash report was made in (Crashlytics' app data); ApplicationData holds it. */
public abstract class ApplicationReport {
}
