package unnamed;

/**
 * Reading and writing settings by key, for the callers that name the AppPreferences entries
 * through this class.
 */
public final class PreferenceKeys {
    public static final PrefEntry<Boolean> SAVE_PHOTOS_TO_PHONE = AppPreferences.isPhotoSaveToGalleryEnabled;
    /** Whether the user is signed in to Google Drive for backups; reset on sign-out. */
    public static final PrefEntry<Boolean> accountPreference = AppPreferences.shouldUserBeSignedInToGoogleDrive;
    public static final PrefEntry<Boolean> freeTrialAvailable = AppPreferences.subscriptionIsFreeTrialPossible;
    public static final PrefEntry<Boolean> isConsentWithSendingAnonymousData = AppPreferences.isConsentWithSendingAnonymousData;
    public static final PrefEntry<Long> lastTimePremiumAutoRestoreWasPerformed = AppPreferences.lastTimePremiumAutoRestoreWasPerformed;
    public static final PrefEntry<Long> lastUploadedBackupTime = AppPreferences.lastUploadedBackupTime;
    public static final PrefEntry<Long> measurementsProgressTypeLong = AppPreferences.measurementsProgressTypeLong;
    public static final PrefEntry<Integer> uploadedBackupsSinceLastCleanup = AppPreferences.uploadedBackupsSinceLastCleanup;
    public static final PrefEntry<Integer> weightNumberType = AppPreferences.weightNumberType;
    /** Data-store key of the time of the last global heartbeat (Firebase heartbeat storage). */
    public static final PrefEntry<Long> longValueKey = new PrefEntry<>("fire-global", Long.class, -1L);

    private PreferenceKeys() {
    }

    public static Object get(PreferenceKey key) {
        return AppPreferences.get((PrefEntry) key);
    }

    public static Object get2(PreferenceKey key) {
        return get(key);
    }

    public static void put(PreferenceKey key, Object value) {
        AppPreferences.put((PrefEntry) key, value);
    }

    public static void putBoolean(PreferenceKey key, boolean value) {
        put(key, value);
    }

    public static void remove(PreferenceKey key) {
        AppPreferences.remove((PrefEntry) key);
    }

    /** Back to the default, as after a fresh install. */
    public static void reset(PreferenceKey key) {
        remove(key);
    }
}
