package unnamed;

/**
 * What the crash-reporting settings request says about the app and device (app id, device model,
 * OS incremental and release, build metadata, install instance id, version name and code, the
 * delivery level), and whether crash reports are sent (settings.enabled).
 */
public final class AppSettings {
    /** Whether reports are collected and sent. */
    public static final class Settings {
        public boolean enabled = true;
    }

    public final String appId;
    public final String model;
    public final String incremental;
    public final String release;
    public final ReportMetadata metadata;
    public final String instanceId;
    public final String versionName;
    public final String versionCode;
    public final int level;
    public final Settings settings = new Settings();

    public AppSettings(String appId, String model, String incremental, String release, ReportMetadata metadata,
                       String instanceId, String versionName, String versionCode, int level) {
        this.appId = appId;
        this.model = model;
        this.incremental = incremental;
        this.release = release;
        this.metadata = metadata;
        this.instanceId = instanceId;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.level = level;
    }
}
