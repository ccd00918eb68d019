package unnamed;

/**
 * The app settings the weight tab and the progress screens read, under the names those screens
 * use; each one is an entry of AppPreferences and is stored there.
 */
public final class Settings {

    /** Period of the weight progress chart (a Period value). */
    public static final PrefEntry<Integer> CHART_PERIOD = AppPreferences.weightProgressPeriod;
    /** Measurement type shown by the measurements progress chart (its id, -1 for none yet). */
    public static final PrefEntry<Long> PROGRESS_MEASUREMENT_TYPE = AppPreferences.measurementsProgressTypeLong;
    /** Whether the weigh-in streak card is shown (Settings screen: show streak). */
    public static final PrefEntry<Boolean> STREAK_ENABLED = AppPreferences.isStreakEnabled;
    /** Whether the try-premium card may be shown (cleared when the user closes it). */
    public static final PrefEntry<Boolean> TRIAL_CARD_ENABLED = AppPreferences.isTryPremiumCardPossible;
    /** Whether the user dismissed the banner about a cancelled subscription. */
    public static final PrefEntry<Boolean> CANCELLATION_BANNER_HIDDEN = AppPreferences.hasCancelledSubscriptionBannerAlreadyBeenDismissed;
    /** Whether the before/after photo section is shown (Settings screen: show before/after). */
    public static final PrefEntry<Boolean> PHOTO_COMPARISON_ENABLED = AppPreferences.isPhotoComparisonFeatureVisible;

    public Settings() {
    }

    public static <T> T get(PrefEntry<T> key) {
        return AppPreferences.get(key);
    }

    public static <T> void put(PrefEntry<T> key, T value) {
        AppPreferences.put(key, value);
    }
}
