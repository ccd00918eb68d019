package unnamed;

/** The Google Play services configuration flag reported with review errors. */
public final class PlayServicesConfig {
    public static final String FLAG = "com.google.android.gms.version";

    private PlayServicesConfig() {
    }
}
