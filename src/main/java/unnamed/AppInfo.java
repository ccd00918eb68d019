package unnamed;

/** What a crash report says about the app: its id (Firebase app id; empty when unknown). */
public class AppInfo {
    public final String appId;

    public AppInfo(String appId) {
        this.appId = appId;
    }
}
