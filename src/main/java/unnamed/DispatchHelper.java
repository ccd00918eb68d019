/*
 * Answers a request for one string value, mostly user settings and profile data, by resolving a
 * service from ServiceLocator and handing the result to a ResultCallback; it also builds
 * components from a MultiComponent runtime. The kind fixed at construction picks the branch in
 * both request and createComponent, so each instance serves one value. Most request branches
 * answer at once on the calling thread, while kind 15, kind 25 and kind 14 for premium users
 * answer later through the goal repository's main handler or a purchase query callback.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import com.bradevan.data.entities.Gender;
import com.bradevan.data.entities.Goal;
import com.bradevan.view.common.Color;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.io.IOException;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Behaviour is chosen by kind. request handles 14 to 28 and sends any other value to the
 * measurement branch. createComponent handles 0, 1, 2, 10 and 12 and sends any other value to
 * FirebaseSessionsRegistrar.a.
 */
public final class DispatchHelper implements ValueProvider6, FailureListener, AsyncValue {
    /**
     * Selects the branch in request and createComponent; being final, an instance never switches
     * to another value.
     */
    public final int kind;

    public DispatchHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Never returns normally: the IOException message is the message followed by the value's
     * string form, so ("x", "bad: ") yields "bad: x".
     */
    public static void failWith(Object value, String message) throws IOException {
        throw new IOException(message + value);
    }

    /**
     * Behaves exactly like failWith.
     */
    public static void failWithMessage(Object value, String message) throws IOException {
        throw new IOException(message + value);
    }

    @Override
    public void request(ResultCallback callback) {
        // Shared fallbacks: "off" when a feature is disabled, "not_set" when a value is absent.
        String off = "off";
        String notSet = "not_set";
        switch (this.kind) {
            case 14: {
                // Resolved before the premium check so it can be passed to the callback that
                // handles the purchase query.
                SubscriptionInfoImpl subscriptionInfo = (SubscriptionInfoImpl) ServiceLocator.get(SubscriptionInfo.class);
                if (((PremiumStatusImpl) ServiceLocator.get(PremiumStatus.class)).isActive()) {
                    BillingService billingService = (BillingService) ServiceLocator.get(BillingService.class);
                    // For premium users the answer depends on the in-app purchase query, so the
                    // caller's callback is wrapped rather than called here.
                    SubscriptionTypeCallback typeCallback = new SubscriptionTypeCallback(subscriptionInfo, callback);
                    ((BillingServiceImpl) billingService).queryPurchases("inapp", typeCallback);
                } else {
                    callback.onResult("Free");
                }
                return;
            }
            // The active goal's objective ("lose_weight", "gain_weight"), or "not_set" without one;
            // read off the main thread, answered on it.
            case 15: {
                GoalRepositoryImpl goals = (GoalRepositoryImpl) ServiceLocator.get(GoalRepository.class);
                goals.runAsync(() -> {
                    Goal goal = GoalDataSourceBase.loadActiveGoal();
                    String objective = goal != null ? goal.getObjective().jsonValue : notSet;
                    goals.mainHandler.post(() -> callback.onResult(objective));
                });
                return;
            }
            case 16: {
                ReminderSettingsImpl reminderSettings = (ReminderSettingsImpl) ServiceLocator.get(ReminderSettings.class);
                // Reports "off" when reminders are disabled or none exist, otherwise their count,
                // so three reminders give "3".
                String count = off;
                if (reminderSettings.isEnabled()) {
                    ArrayList<?> reminders = reminderSettings.getReminders();
                    if (!reminders.isEmpty()) {
                        count = String.valueOf(reminders.size());
                    }
                }
                callback.onResult(count);
                return;
            }
            case 17: {
                callback.onResult(((DisplayModeSettingsImpl) ServiceLocator.get(DisplayModeSettings.class)).getMode().name());
                return;
            }
            case 18: {
                Configuration configuration = ((ContextProvider) ServiceLocator.get(ContextProvider.class)).context.getResources().getConfiguration();
                float fontScale;
                // A missing configuration is treated as the default scale, which reports "100%".
                if (configuration == null) {
                    fontScale = 1.0F;
                } else {
                    fontScale = configuration.fontScale;
                }
                // Buckets are checked in ascending order, so the first bound exceeded wins: 0.95
                // gives "80-99%", 1.15 fails every check through the equality and gives
                // "101-119%"; only exactly 1.0 reports "100%".
                callback.onResult(fontScale < 0.4F ? "lower than 40%"
                        : fontScale < 0.6F ? "40-59%"
                        : fontScale < 0.8F ? "60-79%"
                        : fontScale < 1.0F ? "80-99%"
                        : fontScale == 1.0F ? "100%"
                        : fontScale < 1.2F ? "101-119%"
                        : fontScale < 1.4F ? "120-139%"
                        : fontScale < 1.6F ? "140-159%" : "160% and more");
                return;
            }
            case 19: {
                int count = ((CounterSourceImpl) ServiceLocator.get(CounterSource.class)).getCount();
                // Counts below ten are reported as digits; ten or more collapse to "10+".
                callback.onResult(count < 10 ? String.valueOf(count) : "10+");
                return;
            }
            case 20: {
                // The service is resolved before its stored value is read
                ServiceLocator.get(LabelSettings.class);
                callback.onResult((String) AppPreferences.get(AppPreferences.PRIMARY_LABEL));
                return;
            }
            case 21: {
                // Same as kind 20 but reads the secondary label preference.
                ServiceLocator.get(LabelSettings.class);
                callback.onResult((String) AppPreferences.get(AppPreferences.SECONDARY_LABEL));
                return;
            }
            case 22: {
                ReminderSettingsImpl reminderSettings = (ReminderSettingsImpl) ServiceLocator.get(ReminderSettings.class);
                // Only the hour of the reminder time is reported, so 07:30 gives "7".
                callback.onResult(reminderSettings.isEnabled() ? String.valueOf(reminderSettings.getTime().getHour()) : off);
                return;
            }
            case 23: {
                ServiceLocator.get(ProfileRepository.class);
                int genderCode = (Integer) AppPreferences.get(AppPreferences.GENDER);
                Gender gender = null;
                // Linear search for the Gender whose code matches the stored preference; an
                // unmatched code leaves gender null.
                for (Gender candidate : Gender.values()) {
                    if (genderCode == candidate.genderCode) {
                        gender = candidate;
                        break;
                    }
                }
                String genderName = notSet;
                // Calling equals on the constant lets a null gender, or any constant other than
                // the two checked, fall through to "not_set".
                if (Gender.MALE.equals(gender)) {
                    genderName = "male";
                } else if (Gender.FEMALE.equals(gender)) {
                    genderName = "female";
                }
                callback.onResult(genderName);
                return;
            }
            case 24: {
                LocalDate birthDate = ((ProfileRepositoryImpl) ServiceLocator.get(ProfileRepository.class)).getBirthDate();
                // Age in completed years: a birthday not yet reached this year is not counted.
                callback.onResult(birthDate != null ? String.valueOf(Period.between(birthDate, LocalDate.now()).getYears()) : notSet);
                return;
            }
            // The active goal's target weight, or null without one.
            case 25: {
                GoalRepositoryImpl goals = (GoalRepositoryImpl) ServiceLocator.get(GoalRepository.class);
                goals.runAsync(() -> {
                    Goal goal = GoalDataSourceBase.loadActiveGoal();
                    // Without an active goal the callback receives null rather than "not_set".
                    String targetWeight = goal != null ? Objects2.round(5, goal.getTargetWeight()) : null;
                    goals.mainHandler.post(() -> callback.onResult(targetWeight));
                });
                return;
            }
            case 26: {
                // Result joins both unit labels with an underscore, so labels "A" and "B" give
                // "A_B".
                UnitSettingsImpl unitSettings = (UnitSettingsImpl) ServiceLocator.get(UnitSettings.class);
                Context context = unitSettings.context;
                Locale locale = Locale.US;
                Configuration configuration = context.getResources().getConfiguration();
                // A copy is changed so the app context's own configuration keeps its locale.
                Configuration localizedConfiguration = new Configuration(configuration);
                localizedConfiguration.setLocale(locale);
                localizedConfiguration.setLayoutDirection(locale);
                // Labels are always reported in US English
                Context localizedContext = context.createConfigurationContext(localizedConfiguration);
                callback.onResult(localizedContext.getString(unitSettings.getPrimaryUnit().labelRes) + "_"
                        + localizedContext.getString(unitSettings.getSecondaryUnit().labelRes));
                return;
            }
            case 27: {
                ServiceLocator.get(ColorSettings.class);
                // Locale.ROOT keeps the lowercase conversion independent of the device language.
                callback.onResult(Color.getSelected().name().toLowerCase(Locale.ROOT));
                return;
            }
            case 28: {
                // Lowercased with Locale.ROOT for the same reason as kind 27.
                callback.onResult(((AppearanceSettingsImpl) ServiceLocator.get(AppearanceSettings.class)).getStyle().name().toLowerCase(Locale.ROOT));
                return;
            }
            default: {
                // Formats with at most five decimals, no trailing zeros and no grouping, using US
                // symbols so the separator is always a dot: 72.5 gives "72.5", 70.0 gives "70",
                // 1234.5 gives "1234.5".
                ServiceLocator.get(MeasurementSettings.class);
                callback.onResult(new java.text.DecimalFormat("0.#####", java.text.DecimalFormatSymbols.getInstance(Locale.US)).format((Float) AppPreferences.get(AppPreferences.MEASUREMENT)));
                return;
            }
        }
    }

    @Override
    public Object createComponent(MultiComponent componentRuntime) {
        switch (this.kind) {
            case 0: {
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            }
            case 1: {
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            }
            case 2: {
                // Reading the field makes sure the registrar is initialized
                LazyValue lazyExecutor = ExecutorsRegistrar.a;
                // The LazyValue is unwrapped here, so the caller receives the value itself, not
                // the wrapper.
                return lazyExecutor.getValue();
            }
            case 10: {
                return FirebaseInstallationsRegistrar.a(componentRuntime);
            }
            case 12: {
                return FirebaseSessionsRegistrar.b(componentRuntime);
            }
            default: {
                return FirebaseSessionsRegistrar.a(componentRuntime);
            }
        }
    }

    @Override
    public void onFailure(Exception exception) {
        // Failures are ignored
    }
}
