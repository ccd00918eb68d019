/*
 * Keeps the app's settings in the default SharedPreferences as typed entries, each a PrefEntry
 * holding a stored key name, a value class and a default. get and put switch on the entry's class
 * to call the matching typed SharedPreferences getter or editor setter, and get returns the
 * entry's default while nothing is stored under the key. initialize must run before any other
 * call: it stores the Context, creates the cache that getPreferences needs, and compares the
 * stored schema version with 16 to seed a fresh install or run the migration steps for an older
 * one. The later fields with other names refer to the same PrefEntry objects as the earlier ones,
 * so each such pair reads and writes a single stored key.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.bradevan.data.notifications.NotificationChannel;
import com.bradevan.view.common.ColorMode;

import java.time.LocalTime;
import java.time.temporal.ChronoField;
import java.util.HashMap;
import java.util.Random;

/**
 * The unchecked warnings come from the PreferenceKey overloads at the end, which cast to the raw
 * PrefEntry type and so lose the type argument that get and put rely on.
 */
@SuppressWarnings("unchecked")
public abstract class AppPreferences {

    /////////////////////////////
    //      SHARED PREFS
    /////////////////////////////

    public final static PrefEntry<Integer> sharedPrefsVersion = new PrefEntry<>("SHARED_PREFS_VERSION", Integer.class, -1);

    /**
     * Written only on the fresh-install path of initialize, so it holds the first launch time in
     * epoch milliseconds; after an upgrade it keeps the value from that first launch.
     */
    public final static PrefEntry<Long> appInstallTime = new PrefEntry<>("APP_INSTALL_TIME", Long.class, -1L);

    /**
     * Written only on the migration path of initialize, after every version step has run; a fresh
     * install leaves it at -1L.
     */
    public final static PrefEntry<Long> lastUpdateTime = new PrefEntry<>("LAST_UPDATE_TIME", Long.class, -1L);

    /**
     * A null default means get returns null here until a string is stored, so callers must handle
     * null.
     */
    public final static PrefEntry<String> preselectedLang = new PrefEntry<>("PRESELECTED_LANG", String.class, null);

    public final static PrefEntry<String> preselectedLangCountry = new PrefEntry<>("PRESELECTED_LANG_COUNTRY", String.class, null);

    /////////////////////////////
    //        APPEARANCE
    /////////////////////////////

    public final static PrefEntry<Integer> colorModeScheduledLightModeStart = new PrefEntry<>("COLOR_MODE_SCHEDULED_LIGHT_MODE_START", Integer.class, LocalTime.of(6, 0).get(ChronoField.MILLI_OF_DAY));

    /**
     * Both schedule defaults are milliseconds since midnight as an int: 20:00 gives 20 × 3,600,000
     * = 72,000,000, and the light-mode start of 06:00 gives 21,600,000. MILLI_OF_DAY never exceeds
     * 86,399,999, so the value fits in an Integer entry.
     */
    public final static PrefEntry<Integer> colorModeScheduledDarkModeStart = new PrefEntry<>("COLOR_MODE_SCHEDULED_DARK_MODE_START", Integer.class, LocalTime.of(20, 0).get(ChronoField.MILLI_OF_DAY));

    /**
     * The default is computed once when the class loads: SYSTEM_DEFAULT on API level 29 (Q) and
     * above, LIGHT below it, stored as the enum's int value, not the enum itself.
     */
    public final static PrefEntry<Integer> colorMode = new PrefEntry<>("COLOR_MODE", Integer.class, (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? ColorMode.SYSTEM_DEFAULT : ColorMode.LIGHT).value);

    /////////////////////////////
    //        MEASURES
    /////////////////////////////

    public final static PrefEntry<Integer> preferredWeightMeasureUnit = new PrefEntry<>("PREFERRED_WEIGHT_MEASURE_UNIT", Integer.class, 2);

    public final static PrefEntry<Integer> preferredLengthMeasureUnit = new PrefEntry<>("PREFERRED_LENGTH_MEASURE_UNIT", Integer.class, 4);

    /////////////////////////////
    //          REMINDERS
    /////////////////////////////

    public final static PrefEntry<Boolean> areRemindersEnabled = new PrefEntry<>("ARE_REMINDERS_ENABLED", Boolean.class, true);

    /**
     * Stored as milliseconds of the day, derived from PrefsEditor's default reminder time in the
     * same way as the color-mode schedule defaults.
     */
    public final static PrefEntry<Integer> reminderTime = new PrefEntry<>("REMINDER_TIME", Integer.class, PrefsEditor.defaultReminderTime.get(ChronoField.MILLI_OF_DAY));

    /**
     * The default string comes from PrefsEditor, so that class must be loadable when this class's
     * static fields are set up.
     */
    public final static PrefEntry<String> reminderDays = new PrefEntry<>("REMINDER_DAYS", String.class, PrefsEditor.defaultReminderDays);

    //////////////////////////////
    //      PROCESSING
    //////////////////////////////

    public final static PrefEntry<Boolean> isConsentWithSendingAnonymousData = new PrefEntry<>("IS_CONSENT_WITH_SENDING_ANONYMOUS_DATA", Boolean.class, false);

    public final static PrefEntry<Boolean> isOnboardingFinished = new PrefEntry<>("IS_ONBOARDING_FINISHED", Boolean.class, false);

    //////////////////////////////
    //      PAYMENTS STUFF
    //////////////////////////////


    public final static PrefEntry<Boolean> isPremiumUser = new PrefEntry<>("IS_PREMIUM_USER", Boolean.class, false);

    public final static PrefEntry<Boolean> isPremiumExpired = new PrefEntry<>("IS_PREMIUM_EXPIRED", Boolean.class, false);

    /**
     * A null default, so get returns null until tokens are stored, not an empty string.
     */
    public final static PrefEntry<String> purchaseTokens = new PrefEntry<>("PURCHASE_TOKENS", String.class, null);

    public final static PrefEntry<Long> purchaseTokensLastVerifiedAt = new PrefEntry<>("PURCHASE_TOKENS_LAST_VERIFIED_AT", Long.class, -1L);

    /**
     * Also reachable under the name purchaseTokensLastUnresolvedAt; both names read and write this
     * one key.
     */
    public final static PrefEntry<Long> purchaseTokensLastUnansweredAt = new PrefEntry<>("PURCHASE_TOKENS_LAST_UNANSWERED_AT", Long.class, -1L);

    public final static PrefEntry<Boolean> purchaseTokensSeededFromLog = new PrefEntry<>("PURCHASE_TOKENS_SEEDED_FROM_LOG", Boolean.class, false);

    /**
     * Reached as well through LOCK_CODE, pinCode and stringSetting, all the same object; with no
     * stored value get returns null.
     */
    public final static PrefEntry<String> pin = new PrefEntry<>("PIN", String.class, null);

    public final static PrefEntry<Integer> pinLockState = new PrefEntry<>("PIN_LOCK_STATE", Integer.class, 1);

    public final static PrefEntry<Integer> primaryColor = new PrefEntry<>("PRIMARY_COLOR", Integer.class, 3);

    public final static PrefEntry<Integer> defaultPrimaryColor = new PrefEntry<>("DEFAULT_PRIMARY_COLOR", Integer.class, 3);

    public final static PrefEntry<Boolean> billingMockModeEnabled = new PrefEntry<>("BILLING_MOCK_MODE_ENABLED", Boolean.class, false);

    /**
     * Like the other Long timestamps here, get yields -1L until something is stored, which callers
     * can test for to tell "never" from a real time.
     */
    public final static PrefEntry<Long> subscriptionLastRefreshTime = new PrefEntry<>("SUBSCRIPTION_LAST_REFRESH_TIME", Long.class, -1L);

    public final static PrefEntry<Boolean> subscriptionIsFreeTrialPossible = new PrefEntry<>("SUBSCRIPTION_IS_FREE_TRIAL_POSSIBLE", Boolean.class, true);

    public final static PrefEntry<Boolean> debugForceFreeTrialPossible = new PrefEntry<>("DEBUG_FORCE_FREE_TRIAL_POSSIBLE", Boolean.class, false);

    /**
     * Also used under the name trialReminderState; both refer to this single entry and key.
     */
    public final static PrefEntry<Long> trialReminderTime = new PrefEntry<>("TRIAL_REMINDER_TIME", Long.class, -1L);

    public final static PrefEntry<Long> lastTimePremiumAutoRestoreWasPerformed = new PrefEntry<>("LAST_TIME_PREMIUM_AUTO_RESTORE_WAS_PERFORMED", Long.class, -1L);

    /////////////////////////////
    //          BACKUP
    /////////////////////////////

    public final static PrefEntry<Integer> startOfTheWeekDay = new PrefEntry<>("START_OF_THE_WEEK_DAY", Integer.class, -1);

    /**
     * Also exposed as startTime, whose comment gives -1 as the value when no backup has been
     * uploaded.
     */
    public final static PrefEntry<Long> lastUploadedBackupTime = new PrefEntry<>("LAST_UPLOADED_BACKUP_TIME", Long.class, -1L);

    /**
     * An Integer counter that starts at 0; incrementCounter can raise it by one.
     */
    public final static PrefEntry<Integer> uploadedBackupsSinceLastCleanup = new PrefEntry<>("UPLOADED_BACKUPS_SINCE_LAST_CLEANUP", Integer.class, 0);

    public final static PrefEntry<Boolean> backupReminderDontShowAgain = new PrefEntry<>("BACKUP_REMINDER_DONT_SHOW_AGAIN", Boolean.class, false);

    public final static PrefEntry<Boolean> backupReminderDontShowAgainValueBeforeAutomaticBackup = new PrefEntry<>("BACKUP_REMINDER_DONT_SHOW_AGAIN_VALUE_BEFORE_AUTOMATIC_BACKUP", Boolean.class, false);

    public final static PrefEntry<Boolean> shouldUserBeSignedInToGoogleDrive = new PrefEntry<>("SHOULD_USER_BE_SIGNED_IN_TO_GOOGLE_DRIVE", Boolean.class, false);

    public final static PrefEntry<Long> autoBackupLastTryTime = new PrefEntry<>("AUTO_BACKUP_LAST_TRY_TIME", Long.class, -1L);

    /**
     * Both failure counters start at 0 and are plain Integer entries, so incrementCounter works on
     * them.
     */
    public final static PrefEntry<Integer> autoBackupFailedConnectivityError = new PrefEntry<>("AUTO_BACKUP_FAILED_CONNECTIVITY_ERROR", Integer.class, 0);

    public final static PrefEntry<Integer> autoBackupFailedFatalError = new PrefEntry<>("AUTO_BACKUP_FAILED_FATAL_ERROR", Integer.class, 0);

    public final static PrefEntry<Boolean> autoBackupIsOn = new PrefEntry<>("AUTO_BACKUP_IS_ON", Boolean.class, false);

    public final static PrefEntry<Long> lastEntryCreationTime = new PrefEntry<>("LAST_ENTRY_CREATION_TIME", Long.class, -1L);

    public final static PrefEntry<Long> autoBackupSuggestionLastShownTime = new PrefEntry<>("AUTO_BACKUP_SUGGESTION_LAST_SHOWN_TIME", Long.class, -1L);

    /**
     * Also reachable as autoBackupSuggestionDone; setting either name sets this one flag.
     */
    public final static PrefEntry<Boolean> autoBackupSuggestionNeverShowAgain = new PrefEntry<>("AUTO_BACKUP_SUGGESTION_NEVER_SHOW_AGAIN", Boolean.class, false);

    public final static PrefEntry<Long> backupReminderLastShownTime = new PrefEntry<>("BACKUP_REMINDER_LAST_SHOWN_TIME", Long.class, -1L);

    /////////////////////////////
    //          OTHER
    /////////////////////////////

    public final static PrefEntry<Integer> whatsNewVersionSeen = new PrefEntry<>("WHATS_NEW_VERSION_SEEN", Integer.class, -1);

    /**
     * Also reached as SOUNDS_ENABLED and areSounds2; all three share this entry and its true
     * default.
     */
    public final static PrefEntry<Boolean> areSoundsEnabled = new PrefEntry<>("ARE_SOUNDS_ENABLED", Boolean.class, true);

    /**
     * Also reached as HAPTIC_FEEDBACK_ENABLED and isSoundLoaded; all three read and write this one
     * key.
     */
    public final static PrefEntry<Boolean> isHapticFeedbackEnabled = new PrefEntry<>("IS_HAPTIC_FEEDBACK_ENABLED", Boolean.class, true);

    public final static PrefEntry<Boolean> isAssetsTransferOnCellularDataEnabled = new PrefEntry<>("IS_ASSETS_TRANSFER_ON_CELLULAR_DATA_ENABLED", Boolean.class, false);

    public final static PrefEntry<String> profileDateOfBirth = new PrefEntry<>("PROFILE_DATE_OF_BIRTH", String.class, null);

    /**
     * Also reached as GENDER and gender; the -1 default is what get returns before a value is
     * stored.
     */
    public final static PrefEntry<Integer> profileGender = new PrefEntry<>("PROFILE_GENDER", Integer.class, -1);

    /**
     * A Float entry, so get goes through getFloat, and a value stored under this key as another
     * type makes that call throw ClassCastException.
     */
    public final static PrefEntry<Float> profileHeight = new PrefEntry<>("PROFILE_HEIGHT", Float.class, -1f);

    /**
     * Also reached as DISPLAYED_WEIGHT_TYPE.
     */
    public final static PrefEntry<Integer> weightNumberType = new PrefEntry<>("WEIGHT_NUMBER_TYPE", Integer.class, 1);

    public final static PrefEntry<Integer> weightProgressPeriod = new PrefEntry<>("WEIGHT_PROGRESS_PERIOD", Integer.class, 1);

    public final static PrefEntry<Integer> measurementsProgressPeriod = new PrefEntry<>("MEASUREMENTS_PROGRESS_PERIOD", Integer.class, 1);

    /**
     * Its key differs from "MEASUREMENTS_PROGRESS_TYPE", the older key that the version-13
     * migration step removes.
     */
    public final static PrefEntry<Long> measurementsProgressTypeLong = new PrefEntry<>("MEASUREMENTS_PROGRESS_TYPE_LONG", Long.class, -1L);

    public final static PrefEntry<Boolean> isGoalAchievedScreenPossible = new PrefEntry<>("IS_GOAL_ACHIEVED_SCREEN_POSSIBLE", Boolean.class, false);

    public final static PrefEntry<Long> lastTimeGoalAchievedScreenWasShown = new PrefEntry<>("LAST_TIME_GOAL_ACHIEVED_SCREEN_WAS_SHOWN", Long.class, -1L);

    /**
     * Also reached as MEASUREMENT; the default is 0f rather than -1f.
     */
    public final static PrefEntry<Float> onboardingCurrentWeight = new PrefEntry<>("ONBOARDING_CURRENT_WEIGHT", Float.class, 0f);

    public final static PrefEntry<Float> onboardingTargetWeight = new PrefEntry<>("ONBOARDING_TARGET_WEIGHT", Float.class, 0f);

    public final static PrefEntry<Integer> missingPhotosDialogNumber = new PrefEntry<>("MISSING_PHOTOS_DIALOG_NUMBER", Integer.class, -1);

    public final static PrefEntry<Boolean> isPhotoSaveToGalleryEnabled = new PrefEntry<>("IS_PHOTO_SAVE_TO_GALLERY_ENABLED", Boolean.class, false);

    public final static PrefEntry<String> challengeSuggestionConfiguration = new PrefEntry<>("CHALLENGE_SUGGESTION_CONFIGURATION", String.class, null);

    public final static PrefEntry<Long> lastTimePrimaryColorHasBeenChanged = new PrefEntry<>("LAST_TIME_PRIMARY_COLOR_HAS_BEEN_CHANGED", Long.class, -1L);

    /**
     * Set to true by initialize when the stored schema version is below 3; fresh installs keep the
     * false default.
     */
    public final static PrefEntry<Boolean> isAchievementsMigrationNeeded = new PrefEntry<>("IS_ACHIEVEMENTS_MIGRATION_NEEDED", Boolean.class, false);

    /**
     * Also reached as SHOW_STREAK.
     */
    public final static PrefEntry<Boolean> isStreakEnabled = new PrefEntry<>("IS_STREAK_ENABLED", Boolean.class, true);

    public final static PrefEntry<Boolean> isRatingDialogPossible = new PrefEntry<>("IS_RATING_DIALOG_POSSIBLE", Boolean.class, false);

    /**
     * Also reached as loadTimestamp.
     */
    public final static PrefEntry<Long> lastTimeRatingDialogHasBeenPossiblyShown = new PrefEntry<>("LAST_TIME_RATING_DIALOG_HAS_BEEN_POSSIBLY_SHOWN", Long.class, -1L);

    /**
     * Also reached as bannerClosedAt.
     */
    public final static PrefEntry<Long> lastTimeMoreBannerCrossHasBeenClicked = new PrefEntry<>("LAST_TIME_MORE_BANNER_CROSS_HAS_BEEN_CLICKED", Long.class, -1L);

    public final static PrefEntry<Long> nutrilioBannerWeightShowTimestamp = new PrefEntry<>("NUTRILIO_BANNER_WEIGHT_SHOW_TIMESTAMP", Long.class, -1L);

    public final static PrefEntry<Boolean> wasNutrilioBannerWeightClicked = new PrefEntry<>("WAS_NUTRILIO_BANNER_WEIGHT_CLICKED", Boolean.class, false);

    public final static PrefEntry<Boolean> wasNutrilioBannerWeightCrossClicked = new PrefEntry<>("WAS_NUTRILIO_BANNER_WEIGHT_CROSS_CLICKED", Boolean.class, false);

    public final static PrefEntry<Boolean> wasNutrilioBannerMoreClicked = new PrefEntry<>("WAS_NUTRILIO_BANNER_MORE_CLICKED", Boolean.class, false);

    public final static PrefEntry<Boolean> wasNutrilioBannerMoreCrossClicked = new PrefEntry<>("WAS_NUTRILIO_BANNER_MORE_CROSS_CLICKED", Boolean.class, false);

    public final static PrefEntry<Long> daylioBannerWeightShowTimestamp = new PrefEntry<>("DAYLIO_BANNER_WEIGHT_SHOW_TIMESTAMP", Long.class, -1L);

    public final static PrefEntry<Boolean> wasDaylioBannerWeightClicked = new PrefEntry<>("WAS_DAYLIO_BANNER_WEIGHT_CLICKED", Boolean.class, false);

    public final static PrefEntry<Boolean> wasDaylioBannerWeightCrossClicked = new PrefEntry<>("WAS_DAYLIO_BANNER_WEIGHT_CROSS_CLICKED", Boolean.class, false);

    public final static PrefEntry<Boolean> wasDaylioBannerMoreClicked = new PrefEntry<>("WAS_DAYLIO_BANNER_MORE_CLICKED", Boolean.class, false);

    public final static PrefEntry<Boolean> wasDaylioBannerMoreCrossClicked = new PrefEntry<>("WAS_DAYLIO_BANNER_MORE_CROSS_CLICKED", Boolean.class, false);

    public final static PrefEntry<Long> myDiaryBannerWeightShowTimestamp = new PrefEntry<>("MY_DIARY_BANNER_WEIGHT_SHOW_TIMESTAMP", Long.class, -1L);

    public final static PrefEntry<Boolean> wasMyDiaryBannerWeightClicked = new PrefEntry<>("WAS_MY_DIARY_BANNER_WEIGHT_CLICKED", Boolean.class, false);

    public final static PrefEntry<Boolean> wasMyDiaryBannerWeightCrossClicked = new PrefEntry<>("WAS_MY_DIARY_BANNER_WEIGHT_CROSS_CLICKED", Boolean.class, false);

    public final static PrefEntry<Boolean> wasMyDiaryBannerMoreClicked = new PrefEntry<>("WAS_MY_DIARY_BANNER_MORE_CLICKED", Boolean.class, false);

    public final static PrefEntry<Boolean> wasMyDiaryBannerMoreCrossClicked = new PrefEntry<>("WAS_MY_DIARY_BANNER_MORE_CROSS_CLICKED", Boolean.class, false);

    /**
     * Also reached as APP_BANNER_CLOSED_TIME.
     */
    public final static PrefEntry<Long> anyBannerWeightDismissedTimestamp = new PrefEntry<>("ANY_BANNER_WEIGHT_DISMISSED_TIMESTAMP", Long.class, -1L);

    /**
     * Also reached as APP_BANNER_SHOWN_TIME.
     */
    public final static PrefEntry<Long> anyBannerWeightShowTimestamp = new PrefEntry<>("ANY_BANNER_WEIGHT_SHOW_TIMESTAMP", Long.class, -1L);

    /**
     * The permission denial counts start at 0 and are Integer entries that incrementCounter can
     * raise.
     */
    public final static PrefEntry<Integer> permissionDenialCountNotification = new PrefEntry<>("PERMISSION_DENIAL_COUNT_NOTIFICATION", Integer.class, 0);

    public final static PrefEntry<Integer> permissionDenialCountWriteStorage = new PrefEntry<>("PERMISSION_DENIAL_COUNT_WRITE_STORAGE", Integer.class, 0);

    public final static PrefEntry<Integer> permissionDenialCountReadStorage = new PrefEntry<>("PERMISSION_DENIAL_COUNT_READ_STORAGE", Integer.class, 0);

    public final static PrefEntry<Long> initialSpecialOfferAfterOnboardingDateStarted = new PrefEntry<>("INITIAL_SPECIAL_OFFER_AFTER_ONBOARDING_DATE_STARTED", Long.class, -1L);

    public final static PrefEntry<Long> initialSpecialOfferOneWeekDateStarted = new PrefEntry<>("INITIAL_SPECIAL_OFFER_ONE_WEEK_DATE_STARTED", Long.class, -1L);

    public final static PrefEntry<Long> initialSpecialOfferTwoWeeksDateStarted = new PrefEntry<>("INITIAL_SPECIAL_OFFER_TWO_WEEKS_DATE_STARTED", Long.class, -1L);

    public final static PrefEntry<Long> initialSpecialOfferFourWeeksDateStarted = new PrefEntry<>("INITIAL_SPECIAL_OFFER_FOUR_WEEKS_DATE_STARTED", Long.class, -1L);

    public final static PrefEntry<Long> specialOfferWinterDateStarted = new PrefEntry<>("SPECIAL_OFFER_WINTER_DATE_STARTED", Long.class, -1L);

    public final static PrefEntry<Long> specialOfferValentinesDateStarted = new PrefEntry<>("SPECIAL_OFFER_VALENTINES_DATE_STARTED", Long.class, -1L);

    public final static PrefEntry<Long> specialOfferSaintPatrickDateStarted = new PrefEntry<>("SPECIAL_OFFER_SAINT_PATRICK_DATE_STARTED", Long.class, -1L);

    public final static PrefEntry<Long> specialOfferSpringDateStarted = new PrefEntry<>("SPECIAL_OFFER_SPRING_DATE_STARTED", Long.class, -1L);

    public final static PrefEntry<Long> specialOfferFathersDayDateStarted = new PrefEntry<>("SPECIAL_OFFER_FATHERS_DAY_DATE_STARTED", Long.class, -1L);

    public final static PrefEntry<Long> specialOfferSummerDateStarted = new PrefEntry<>("SPECIAL_OFFER_SUMMER_DATE_STARTED", Long.class, -1L);

    public final static PrefEntry<Long> specialOfferMidsummerDateStarted = new PrefEntry<>("SPECIAL_OFFER_MIDSUMMER_DATE_STARTED", Long.class, -1L);

    public final static PrefEntry<Long> specialOfferBackToSchoolDateStarted = new PrefEntry<>("SPECIAL_OFFER_BACK_TO_SCHOOL_DATE_STARTED", Long.class, -1L);

    public final static PrefEntry<Long> specialOfferAutumnDateStarted = new PrefEntry<>("SPECIAL_OFFER_AUTUMN_DATE_STARTED", Long.class, -1L);

    public final static PrefEntry<Long> specialOfferHalloweenDateStarted = new PrefEntry<>("SPECIAL_OFFER_HALLOWEEN_DATE_STARTED", Long.class, -1L);

    public final static PrefEntry<Long> specialOfferBlackFridayDateStarted = new PrefEntry<>("SPECIAL_OFFER_BLACK_FRIDAY_DATE_STARTED", Long.class, -1L);

    public final static PrefEntry<Long> specialOfferMothersDayDateStarted = new PrefEntry<>("SPECIAL_OFFER_MOTHERS_DAY_DATE_STARTED", Long.class, -1L);

    public final static PrefEntry<Boolean> initialSpecialOfferAfterOnboardingScreenSeen = new PrefEntry<>("INITIAL_SPECIAL_OFFER_AFTER_ONBOARDING_SCREEN_SEEN", Boolean.class, false);

    public final static PrefEntry<Boolean> initialSpecialOfferOneWeekScreenSeen = new PrefEntry<>("INITIAL_SPECIAL_OFFER_ONE_WEEK_SCREEN_SEEN", Boolean.class, false);

    public final static PrefEntry<Boolean> initialSpecialOfferTwoWeeksScreenSeen = new PrefEntry<>("INITIAL_SPECIAL_OFFER_TWO_WEEKS_SCREEN_SEEN", Boolean.class, false);

    public final static PrefEntry<Boolean> initialSpecialOfferFourWeeksScreenSeen = new PrefEntry<>("INITIAL_SPECIAL_OFFER_FOUR_WEEKS_SCREEN_SEEN", Boolean.class, false);

    public final static PrefEntry<Boolean> specialOfferNewYearScreenSeen = new PrefEntry<>("SPECIAL_OFFER_NEW_YEAR_SCREEN_SEEN", Boolean.class, false);

    public final static PrefEntry<Boolean> specialOfferValentinesScreenSeen = new PrefEntry<>("SPECIAL_OFFER_VALENTINES_SCREEN_SEEN", Boolean.class, false);

    public final static PrefEntry<Boolean> specialOfferSaintPatrickScreenSeen = new PrefEntry<>("SPECIAL_OFFER_SAINT_PATRICK_SCREEN_SEEN", Boolean.class, false);

    public final static PrefEntry<Boolean> specialOfferSpringScreenSeen = new PrefEntry<>("SPECIAL_OFFER_SPRING_SCREEN_SEEN", Boolean.class, false);

    public final static PrefEntry<Boolean> specialOfferFathersDayScreenSeen = new PrefEntry<>("SPECIAL_OFFER_FATHERS_DAY_SCREEN_SEEN", Boolean.class, false);

    public final static PrefEntry<Boolean> specialOfferSummerScreenSeen = new PrefEntry<>("SPECIAL_OFFER_SUMMER_SCREEN_SEEN", Boolean.class, false);

    public final static PrefEntry<Boolean> specialOfferMidsummerScreenSeen = new PrefEntry<>("SPECIAL_OFFER_MIDSUMMER_SCREEN_SEEN", Boolean.class, false);

    public final static PrefEntry<Boolean> specialOfferBackToSchoolScreenSeen = new PrefEntry<>("SPECIAL_OFFER_BACK_TO_SCHOOL_SCREEN_SEEN", Boolean.class, false);

    public final static PrefEntry<Boolean> specialOfferAutumnScreenSeen = new PrefEntry<>("SPECIAL_OFFER_AUTUMN_SCREEN_SEEN", Boolean.class, false);

    public final static PrefEntry<Boolean> specialOfferHalloweenScreenSeen = new PrefEntry<>("SPECIAL_OFFER_HALLOWEEN_SCREEN_SEEN", Boolean.class, false);

    public final static PrefEntry<Boolean> specialOfferBlackFridayScreenSeen = new PrefEntry<>("SPECIAL_OFFER_BLACK_FRIDAY_SCREEN_SEEN", Boolean.class, false);

    public final static PrefEntry<Boolean> specialOfferMothersDayScreenSeen = new PrefEntry<>("SPECIAL_OFFER_MOTHERS_DAY_SCREEN_SEEN", Boolean.class, false);

    public final static PrefEntry<Boolean> isSpecialOfferSelfOpenScreenConditionMet = new PrefEntry<>("IS_SPECIAL_OFFER_SELF_OPEN_SCREEN_CONDITION_MET", Boolean.class, false);

    /**
     * initialize fills this with a value from 0 to 9 from Random.nextInt(10), both on a fresh
     * install and on an upgrade from a schema version below 4.
     */
    public final static PrefEntry<Integer> initialSpecialOfferHeaderImageIndex = new PrefEntry<>("INITIAL_SPECIAL_OFFER_HEADER_IMAGE_INDEX", Integer.class, 0);

    public final static PrefEntry<Long> timeSinceSpecialOffersAreAllowedToBeStarted = new PrefEntry<>("TIME_SINCE_SPECIAL_OFFERS_ARE_ALLOWED_TO_BE_STARTED", Long.class, -1L);

    public final static PrefEntry<Long> debugSpecialOfferTimePlannedStartTime = new PrefEntry<>("DEBUG_SPECIAL_OFFER_TIME_PLANNED_START_TIME", Long.class, -1L);

    public final static PrefEntry<Boolean> debugSpecialOffersMockModeEnabled = new PrefEntry<>("DEBUG_SPECIAL_OFFERS_MOCK_MODE_ENABLED", Boolean.class, false);

    /**
     * An Integer counter starting at 0, suited to incrementCounter.
     */
    public final static PrefEntry<Integer> ratingDialogPossibilityCounter = new PrefEntry<>("RATING_DIALOG_POSSIBILITY_COUNTER", Integer.class, 0);

    public final static PrefEntry<Integer> oldUserPropertiesResetVersion = new PrefEntry<>("OLD_USER_PROPERTIES_RESET_VERSION", Integer.class, -1);

    public final static PrefEntry<Boolean> isTryPremiumCardPossible = new PrefEntry<>("IS_TRY_PREMIUM_CARD_POSSIBLE", Boolean.class, true);

    /**
     * Unlike most timestamps here the default is 0L, not -1L, so "never set" reads as zero.
     */
    public final static PrefEntry<Long> subscriptionExpiryTime = new PrefEntry<>("SUBSCRIPTION_EXPIRY_TIME", Long.class, 0L);

    public final static PrefEntry<Long> subscriptionExpiryTimeDecidedAt = new PrefEntry<>("SUBSCRIPTION_EXPIRY_TIME_DECIDED_AT", Long.class, 0L);

    public final static PrefEntry<Boolean> hasCancelledSubscriptionBannerAlreadyBeenDismissed = new PrefEntry<>("HAS_CANCELLED_SUBSCRIPTION_BANNER_ALREADY_BEEN_DISMISSED", Boolean.class, false);

    /**
     * Also reached as TRIAL_PROMPT_SHOWN_TIME; the default here is 0L.
     */
    public final static PrefEntry<Long> lastTimeCancelledSubscriptionScreenHasBeenVisited = new PrefEntry<>("LAST_TIME_CANCELLED_SUBSCRIPTION_SCREEN_HAS_BEEN_VISITED", Long.class, 0L);

    /**
     * Also reached as PROMPT_SHOWN_TIME; the default here is 0L.
     */
    public final static PrefEntry<Long> lastTimeExpiringSoonSubscriptionScreenHasBeenVisited = new PrefEntry<>("LAST_TIME_EXPIRING_SOON_SUBSCRIPTION_SCREEN_HAS_BEEN_VISITED", Long.class, 0L);

    public final static PrefEntry<String> lastKnownSubscriptionExpiredFromSku = new PrefEntry<>("LAST_KNOWN_SUBSCRIPTION_EXPIRED_FROM_SKU", String.class, null);

    public final static PrefEntry<Integer> bmiMode = new PrefEntry<>("BMI_MODE", Integer.class, 1);

    public final static PrefEntry<Integer> trendsWidgetPeriod = new PrefEntry<>("TRENDS_WIDGET_PERIOD", Integer.class, 1);

    public final static PrefEntry<Boolean> hasWidgetPushDialogAlreadyBeenShown = new PrefEntry<>("HAS_WIDGET_PUSH_DIALOG_ALREADY_BEEN_SHOWN", Boolean.class, false);

    /**
     * initialize sets this to the current time plus 864,000,000 ms (10 × 24 × 3,600,000, ten days)
     * when upgrading from a schema version below 11; fresh installs keep -1L.
     */
    public final static PrefEntry<Long> weightProgressChartHintMaxVisibilityTimestamp = new PrefEntry<>("WEIGHT_PROGRESS_CHART_HINT_MAX_VISIBILITY_TIMESTAMP", Long.class, -1L);

    public final static PrefEntry<Boolean> isPhotoComparisonFeatureVisible = new PrefEntry<>("IS_PHOTO_COMPARISON_FEATURE_VISIBLE", Boolean.class, true);

    public final static PrefEntry<Boolean> isPhotoComparisonPromoCardPossible = new PrefEntry<>("IS_PHOTO_COMPARISON_PROMO_CARD_POSSIBLE", Boolean.class, true);

    /**
     * Also reached as FORCE_APP_BANNERS.
     */
    public final static PrefEntry<Boolean> isDebugBannerEnoughTimeSinceInstall = new PrefEntry<>("IS_DEBUG_BANNER_ENOUGH_TIME_SINCE_INSTALL", Boolean.class, false);

    /**
     * Fresh installs keep the true default, while the version-15 migration step writes false for
     * users upgrading from below 15, so the same read can differ by install history.
     */
    public final static PrefEntry<Boolean> isRevenuecatPossible = new PrefEntry<>("IS_REVENUECAT_POSSIBLE", Boolean.class, true);

    public final static PrefEntry<String> revenuecatOfferingId = new PrefEntry<>("REVENUECAT_OFFERING_ID", String.class, null);

    public final static PrefEntry<Boolean> revenuecatOfferingIdLocalOverride = new PrefEntry<>("REVENUECAT_OFFERING_ID_LOCAL_OVERRIDE", Boolean.class, false);

    /**
     * Also reached as PRIMARY_LABEL; get returns "X" until a value is stored.
     */
    public final static PrefEntry<String> experimentThreeStepOnboardingVariant = new PrefEntry<>("EXPERIMENT_THREE_STEP_ONBOARDING_VARIANT", String.class, "X");

    /**
     * Also reached as SECONDARY_LABEL, with the same "X" default.
     */
    public final static PrefEntry<String> experimentMonthlyTrialVariant = new PrefEntry<>("EXPERIMENT_MONTHLY_TRIAL_VARIANT", String.class, "X");

    /////////////////////////////
    //   OTHER NAMES USED BY CALLERS (the same settings as above)
    /////////////////////////////

    public final static PrefEntry<String> LOCK_CODE = pin;
    /**
     * Each field in this block is assigned an existing entry, not a new one, so it shares that
     * entry's key, type and default; writes through one name are seen through every other.
     */
    public final static PrefEntry<String> pinCode = pin;
    public final static PrefEntry<String> stringSetting = pin;
    public final static PrefEntry<Boolean> SOUNDS_ENABLED = areSoundsEnabled;
    public final static PrefEntry<Boolean> areSounds2 = areSoundsEnabled;
    public final static PrefEntry<Boolean> HAPTIC_FEEDBACK_ENABLED = isHapticFeedbackEnabled;
    public final static PrefEntry<Boolean> isSoundLoaded = isHapticFeedbackEnabled;
    public final static PrefEntry<Boolean> SHOW_STREAK = isStreakEnabled;
    public final static PrefEntry<Boolean> SAVE_PHOTOS_TO_PHONE = isPhotoSaveToGalleryEnabled;
    /**
     * SAVE_PHOTOS_TO_PHONE above and this field map to the gallery and photo-comparison flags.
     */
    public final static PrefEntry<Boolean> SHOW_BEFORE_AFTER = isPhotoComparisonFeatureVisible;
    public final static PrefEntry<Integer> GENDER = profileGender;
    public final static PrefEntry<Integer> gender = profileGender;
    public final static PrefEntry<Integer> DISPLAYED_WEIGHT_TYPE = weightNumberType;
    /**
     * The schedule is reachable under four names here, two for each of the light and dark start
     * entries.
     */
    public final static PrefEntry<Integer> themeScheduleStart = colorModeScheduledLightModeStart;
    public final static PrefEntry<Integer> themeScheduleEnd = colorModeScheduledDarkModeStart;
    public final static PrefEntry<Integer> COLOR_MODE_SCHEDULED_LIGHT_MODE_START = colorModeScheduledLightModeStart;
    public final static PrefEntry<Integer> COLOR_MODE_SCHEDULED_DARK_MODE_START = colorModeScheduledDarkModeStart;
    public final static PrefEntry<Float> MEASUREMENT = onboardingCurrentWeight;
    public final static PrefEntry<String> PRIMARY_LABEL = experimentThreeStepOnboardingVariant;
    public final static PrefEntry<String> SECONDARY_LABEL = experimentMonthlyTrialVariant;
    /** "Expiring soon" screen (MainActivity state 1, TrialManager.shouldShowPrompt). */
    public final static PrefEntry<Long> PROMPT_SHOWN_TIME = lastTimeExpiringSoonSubscriptionScreenHasBeenVisited;
    /** "Canceled" screen (MainActivity state 2). */
    public final static PrefEntry<Long> TRIAL_PROMPT_SHOWN_TIME = lastTimeCancelledSubscriptionScreenHasBeenVisited;
    /**
     * The remaining aliases follow the same rule: the same object and key, only a second name.
     */
    public final static PrefEntry<Long> purchaseTokensLastUnresolvedAt = purchaseTokensLastUnansweredAt;
    public final static PrefEntry<Long> trialReminderState = trialReminderTime;
    public final static PrefEntry<Long> APP_BANNER_SHOWN_TIME = anyBannerWeightShowTimestamp;
    public final static PrefEntry<Long> APP_BANNER_CLOSED_TIME = anyBannerWeightDismissedTimestamp;
    public final static PrefEntry<Long> bannerClosedAt = lastTimeMoreBannerCrossHasBeenClicked;
    public final static PrefEntry<Boolean> autoBackupSuggestionDone = autoBackupSuggestionNeverShowAgain;
    /** NO_BACKUP achievement: time of the last uploaded backup, -1 when none. */
    public final static PrefEntry<Long> startTime = lastUploadedBackupTime;
    /** Entries are loaded for the rating-dialog decision until it has been possibly shown once. */
    public final static PrefEntry<Long> loadTimestamp = lastTimeRatingDialogHasBeenPossiblyShown;

    /** Debug flag: show app banners before the first day since install has passed (set by the debug flags screen). */
    public final static PrefEntry<Boolean> FORCE_APP_BANNERS = isDebugBannerEnoughTimeSinceInstall;

    /*******************************************************************************************/

    public static Context appContext;

    /**
     * Maps a file name to its SharedPreferences; it stays null until initialize runs, and
     * getPreferences dereferences it, so every read or write before initialize fails with a
     * NullPointerException.
     */
    public static HashMap<String, SharedPreferences> preferencesCache;

    /**
     * This MUST be called before anything else!
     */
    public static void initialize(Context appContext) {
        // The context is stored before anything else because getPreferences, reached through get
        // and put below, passes it to PreferenceManager.
        AppPreferences.appContext = appContext;

        // The null check makes the version handling run once per process; later calls only replace
        // the stored context.
        if (preferencesCache == null) {
            // The cache must exist before the get call below, since get goes through
            // getPreferences, which reads this map.
            preferencesCache = new HashMap<>();
            // The target schema version; every migration block below compares the stored version
            // against a number up to this one.
            int newSharedPrefsVersion = 16;

            // The default of -1 comes back only when the key has never been written, which marks a
            // fresh install.
            int sharedPrefsVersion = get(AppPreferences.sharedPrefsVersion);

            // A fresh install
            if (-1 == sharedPrefsVersion) {
                // A fresh install starts at the target version, so none of the migration steps run
                // for it.
                put(AppPreferences.sharedPrefsVersion, newSharedPrefsVersion);

                long installTime = System.currentTimeMillis();
                put(appInstallTime, installTime);

                // A fresh install is marked as having seen what's-new version 13 already.
                put(whatsNewVersionSeen, 13);

                // Random header image for the special offer screen
                put(AppPreferences.initialSpecialOfferHeaderImageIndex, new Random().nextInt(10));
            } else if (sharedPrefsVersion != newSharedPrefsVersion) {
                // Migration from an older SharedPrefs version
                if (sharedPrefsVersion < 3) {
                    // Flags the achievements migration for another part of the app; the obsolete
                    // rating and permission keys below are removed by raw name because no
                    // PrefEntry exists for them any more.
                    put(AppPreferences.isAchievementsMigrationNeeded, true);

                    // Each removal uses its own editor and apply; removing a key that is absent
                    // does nothing, so this step is harmless if it runs again.
                    SharedPreferences.Editor editor0 = getPreferences().edit();
                    editor0.remove("RATING_DIALOG_DONT_SHOW_AGAIN");
                    editor0.apply();

                    SharedPreferences.Editor editor1 = getPreferences().edit();
                    editor1.remove("RATING_DIALOG_LAUNCH_COUNT");
                    editor1.apply();

                    SharedPreferences.Editor editor2 = getPreferences().edit();
                    editor2.remove("RATING_DIALOG_FIRST_LAUNCH");
                    editor2.apply();

                    SharedPreferences.Editor editor3 = getPreferences().edit();
                    editor3.remove("PERMISSION_READ_STORAGE_ALREADY_ASKED");
                    editor3.apply();

                    SharedPreferences.Editor editor4 = getPreferences().edit();
                    editor4.remove("PERMISSION_WRITE_STORAGE_ALREADY_ASKED");
                    editor4.apply();
                }

                // The version checks are separate ifs, not else-ifs, so an old install runs every
                // step above its version: stored version 2 runs the steps for below 3, 4, 5 and so
                // on up to below 16.
                if (sharedPrefsVersion < 4) {
                    SharedPreferences.Editor editor0 = getPreferences().edit();
                    editor0.remove("EXPERIMENT_CHALLENGES_ONBOARDING_VARIANT");
                    editor0.apply();

                    SharedPreferences.Editor editor1 = getPreferences().edit();
                    editor1.remove("EXPERIMENT_ONBOARDING_COLOR_VARIANT");
                    editor1.apply();

                    SharedPreferences.Editor editor2 = getPreferences().edit();
                    editor2.remove("EXPERIMENT_STREAK_VARIANT");
                    editor2.apply();

                    SharedPreferences.Editor editor3 = getPreferences().edit();
                    editor3.remove("EXPERIMENT_CHALLENGES_FRAGMENT_LIST_VARIANT");
                    editor3.apply();

                    // Random header image for the special offer screen
                    put(AppPreferences.initialSpecialOfferHeaderImageIndex, new Random().nextInt(10));
                }

                // A stored version of 4 skips the two steps above and starts here.
                if (sharedPrefsVersion < 5) {
                    SharedPreferences.Editor editor0 = getPreferences().edit();
                    editor0.remove("EXPERIMENT_CHALLENGES_ONBOARDING_VARIANT_2");
                    editor0.apply();
                }

                if (sharedPrefsVersion < 6) {
                    SharedPreferences.Editor editor0 = getPreferences().edit();
                    editor0.remove("EXPERIMENT_INITIAL_OFFER_VARIANT");
                    editor0.apply();
                }

                // Removes the three keys of the two-entries special offer in turn.
                if (sharedPrefsVersion < 7) {
                    SharedPreferences.Editor editor0 = getPreferences().edit();
                    editor0.remove("INITIAL_SPECIAL_OFFER_TWO_ENTRIES_IS_START_CONDITION_MET");
                    editor0.apply();

                    SharedPreferences.Editor editor1 = getPreferences().edit();
                    editor1.remove("INITIAL_SPECIAL_OFFER_TWO_ENTRIES_DATE_STARTED");
                    editor1.apply();

                    SharedPreferences.Editor editor2 = getPreferences().edit();
                    editor2.remove("INITIAL_SPECIAL_OFFER_TWO_ENTRIES_SCREEN_SEEN");
                    editor2.apply();
                }

                if (sharedPrefsVersion < 8) {
                    SharedPreferences.Editor editor0 = getPreferences().edit();
                    editor0.remove("EXPERIMENT_INITIAL_OFFER_VARIANT_2");
                    editor0.apply();
                }

                if (sharedPrefsVersion < 9) {
                    SharedPreferences.Editor editor0 = getPreferences().edit();
                    editor0.remove("LAST_TIME_SPECIAL_OFFER_ENDED");
                    editor0.apply();
                }

                // No step tests for below 10 or below 14; a stored version of 10 starts here, and
                // 14 starts at the version-15 step.
                if (sharedPrefsVersion < 11) {
                    // 10 days from now
                    put(weightProgressChartHintMaxVisibilityTimestamp, System.currentTimeMillis() + 864000000L);
                }

                // Drops the locale-reset flag key.
                if (sharedPrefsVersion < 12) {
                    SharedPreferences.Editor editor0 = getPreferences().edit();
                    editor0.remove("SHOULD_RESET_APPLICATION_LOCALES");
                    editor0.apply();
                }

                // Removes the old key; the measurements progress type now lives in the
                // MEASUREMENTS_PROGRESS_TYPE_LONG entry.
                if (sharedPrefsVersion < 13) {
                    SharedPreferences.Editor editor0 = getPreferences().edit();
                    editor0.remove("MEASUREMENTS_PROGRESS_TYPE");
                    editor0.apply();
                }

                // Removes the old experiment key and writes false to isRevenuecatPossible,
                // overriding its true default for upgraded installs.
                if (sharedPrefsVersion < 15) {
                    SharedPreferences.Editor editor0 = getPreferences().edit();
                    editor0.remove("IS_ELIGIBLE_FOR_MONTHLY_PRICE_EXPERIMENT");
                    editor0.apply();

                    put(isRevenuecatPossible, false);
                }

                // Only this step touches state outside SharedPreferences: it asks
                // NotificationChannel to delete five channel IDs through the stored context.
                if (sharedPrefsVersion < 16) {

                    // The IDs are passed as literals and must match the IDs the channels were
                    // created with.
                    NotificationChannel.deleteChannel(appContext, "channel_weight_reminders");
                    NotificationChannel.deleteChannel(appContext, "channel_challenge_reminders");
                    NotificationChannel.deleteChannel(appContext, "channel_challenge_failed");
                    NotificationChannel.deleteChannel(appContext, "channel_challenge_accomplished");
                    NotificationChannel.deleteChannel(appContext, "channel_special_offers");
                }

                // Update the current SharedPrefs version
                put(AppPreferences.sharedPrefsVersion, newSharedPrefsVersion);

                // Reached only after every applicable step has run, just after the version is set
                // to 16; a stored version above 16 also lands here with no step run and is
                // rewritten to 16.
                long installTime = System.currentTimeMillis();
                // Unlike the fresh-install path, this records the upgrade time and leaves
                // appInstallTime unchanged.
                put(lastUpdateTime, installTime);
            }
        }
    }

    /**
     * The name is only the cache key: the file itself always comes from
     * PreferenceManager.getDefaultSharedPreferences, so every entry lives in the app's default
     * preferences file.
     */
    public static SharedPreferences getPreferences() {
        String sharedPreferencesName = "default";
        if (TextUtils.isEmpty(sharedPreferencesName)) {
            AppUtils3.recordException(new Throwable("Preference file name can not be null or empty!"));
            return getPreferences();
        }
        // After the first call the cached instance is returned, so appContext is read only once
        // per process.
        if (preferencesCache.containsKey(sharedPreferencesName)) {
            return preferencesCache.get(sharedPreferencesName);
        }
        // appContext must be set here, which initialize does before it makes any read.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(appContext);
        if (sharedPreferences == null) {
            ModeSwitcher.failIllegalState("SharedPreferences does not exist: " + sharedPreferencesName);
            return null;
        }
        // Caching under the fixed name means every later call takes the early return above.
        preferencesCache.put(sharedPreferencesName, sharedPreferences);
        return sharedPreferences;
    }

    // Getting

    public static void incrementCounter(PrefEntry<Integer> key) {
        // Reads then writes with no lock, so the entry must be an Integer one with a non-null
        // default; a stored 0 becomes 1.
        int counterValue = get(key);
        // apply updates the in-memory SharedPreferences at once and writes to disk later, so a
        // following get already sees the new count.
        put(key, counterValue + 1);
    }

    /**
     * A missing key yields the entry's default; a key stored with a different type makes the typed
     * SharedPreferences getter throw ClassCastException instead of returning the default.
     */
    public static <T> T get(PrefEntry<T> key) {
        // For Boolean, Integer, Long and Float entries the default is unboxed by the typed getter,
        // so those entries need a non-null default.
        T defaultValue = key.value;

        String keyName = key.key;
        SharedPreferences loadedPreferences = getPreferences();

        Class<T> keyClass = key.type;
        // Classes are compared by identity, so only these five exact wrapper classes are handled;
        // any other type falls through to the end.
        if (keyClass == Boolean.class) {
            return keyClass.cast(loadedPreferences.getBoolean(keyName, (Boolean) defaultValue));
        }
        if (keyClass == String.class) {
            // String is the only branch that can return null: a null default stays null when the
            // key is missing.
            return keyClass.cast(loadedPreferences.getString(keyName, (String) defaultValue));
        }
        if (keyClass == Integer.class) {
            // keyClass.cast boxes the primitive back to its wrapper type, so the return type is T
            // with no unchecked cast at the call site.
            return keyClass.cast(loadedPreferences.getInt(keyName, (Integer) defaultValue));
        }
        if (keyClass == Long.class) {
            return keyClass.cast(loadedPreferences.getLong(keyName, (Long) defaultValue));
        }
        if (keyClass == Float.class) {
            return keyClass.cast(loadedPreferences.getFloat(keyName, (Float) defaultValue));
        }
        // An unsupported class is recorded through AppUtils3 and null is returned, so a caller
        // that unboxes the result gets a NullPointerException.
        AppUtils3.recordException(new IllegalArgumentException("Unsupported key class!"));
        return null;
    }

    // Setting

    /**
     * Helper function that allows to reset the specific value
     * so it will be the same as after the fresh install
     */
    public static <T> void remove(PrefEntry<T> key) {
        // Removing the key means the next get returns the entry's default again; for
        // sharedPrefsVersion that would make initialize treat the next process start as a fresh
        // install.
        SharedPreferences.Editor editor = getPreferences().edit();
        String keyName = key.key;
        editor.remove(keyName);
        editor.apply();
    }

    /**
     * The value is written with the setter matching the entry's class, not the runtime class of
     * the value, so the stored type always matches what get will ask for.
     */
    public static <T> void put(PrefEntry<T> key, T value) {
        String keyName = key.key;
        SharedPreferences.Editor editor = getPreferences().edit();
        Class<T> keyClass = key.type;
        if (keyClass == Boolean.class) {
            // A null value for a Boolean, Integer, Long or Float entry fails while unboxing into
            // the primitive setter.
            editor.putBoolean(keyName, (Boolean) value);
        } else if (keyClass == String.class) {
            // A null string is allowed here; SharedPreferences treats putString with null the same
            // as removing the key, so get then returns the entry's default.
            editor.putString(keyName, (String) value);
        } else if (keyClass == Integer.class) {
            editor.putInt(keyName, (Integer) value);
        } else if (keyClass == Long.class) {
            editor.putLong(keyName, (Long) value);
        } else if (keyClass == Float.class) {
            editor.putFloat(keyName, (Float) value);
        } else {
            // For an unsupported class nothing is staged, yet apply still runs below and commits
            // an empty edit.
            AppUtils3.recordException(new IllegalArgumentException("Unsupported key class!"));
        }
        // apply is asynchronous on disk but updates memory right away, so reads in the same
        // process see the value at once.
        editor.apply();
    }

    /**
     * get2 and getPreference below only delegate to get, with the same defaults and failure cases.
     */
    public static <T> T get2(PrefEntry<T> key) {
        return get(key);
    }

    public static <T> T getPreference(PrefEntry<T> key) {
        return get(key);
    }

    /**
     * Delegates to put, with the same type dispatch and null rules.
     */
    public static <T> void set(PrefEntry<T> key, T value) {
        put(key, value);
    }

    /**
     * The primitive long is boxed to Long before delegating, so this path can never pass a null
     * value.
     */
    public static void putLong(PrefEntry<Long> key, long value) {
        put(key, value);
    }

    /** For keys typed as PreferenceKey: they are entries of these preferences. */
    public static Object get(PreferenceKey key) {
        // The raw cast to PrefEntry works only if the runtime object is a PrefEntry, otherwise it
        // throws ClassCastException; the result comes back as Object, so callers must cast it
        // themselves.
        return get((PrefEntry) key);
    }

    public static void put(PreferenceKey key, Object value) {
        // Through the raw type the value's type is not checked at compile time; a value whose
        // class differs from the entry's type throws ClassCastException in put's cast.
        put((PrefEntry) key, value);
    }

    public static void remove(PreferenceKey key) {
        // Same raw cast as the other PreferenceKey overloads; removing the key restores the
        // entry's default for later reads.
        remove((PrefEntry) key);
    }
}
