package unnamed;

/** The companion object of AppConstants. */
public final class AppConstantsCompanion {
    public static final AppConstantsCompanion INSTANCE = new AppConstantsCompanion();

    private AppConstantsCompanion() {
    }
}
