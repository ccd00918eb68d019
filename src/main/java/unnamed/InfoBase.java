package unnamed;

/** The operating system a crash report was made on (Crashlytics' OS data); OperatingSystemInfo holds it. */
public abstract class InfoBase {
}
