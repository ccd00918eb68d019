/*
 * A single Runnable whose type, fixed at construction, selects one follow-up performed on target:
 * finishing a screen with a result, restarting into onboarding, opening system or app settings,
 * launching the backup or main screens, deferring work until a layout pass, or releasing a held
 * resource. The class target must have depends on type, and run casts it without checking, so a
 * mismatched pair fails with a ClassCastException. The back-click and banner-event callbacks both
 * just call run, so one instance can serve as a plain Runnable, a back listener, a banner listener
 * or a confirm action.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import com.bradevan.data.common.LINK;
import com.bradevan.view.activities.CustomMeasurementActivity;
import com.bradevan.view.activities.DebugActivity;
import com.bradevan.view.activities.MainActivity;
import com.bradevan.view.activities.OnboardingActivity;
import com.bradevan.view.activities.PhotoComparisonDetailActivity;
import com.bradevan.view.activities.PhotoFullScreenActivity;
import com.bradevan.view.activities.RemindersIssuesActivity;
import com.bradevan.view.activities.backup.BackupActivity;
import com.bradevan.view.activities.purchase.PurchaseOnboardingActivity;

/**
 * The action run after a confirmation or a finished step; type picks what it does with target
 * (finish a screen with a result, restart into onboarding, open the system settings, ...).
 */
public final class ActivityAction implements Runnable, ConfirmAction, BackClickListener, BannerEventListener {

    /**
     * Selects the branch in run; any value without a case of its own falls to the default branch,
     * which treats target as a ChallengePresenter.
     */
    public final int type;
    /**
     * Object the chosen branch acts on; its expected class differs per type (an activity, a
     * Context, a ComponentHost, a permission request or a presenter).
     */
    public final Object target;

    public ActivityAction(final int type, final Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Builds a type 1 action whose target is the analytics object; the bootTask argument is not
     * kept.
     */
    public ActivityAction(final Analytics analytics, final BootTask bootTask) {
        this(1, analytics);
    }

    @Override
    public void onBackClick() {
        run();
    }

    /** As a dialog button's listener: the click runs the action. */
    @Override
    public void onEvent(BannerData dialog) {
        run();
    }

    @Override
    public void run() {
        // Each branch casts target to the class it needs without testing it first.
        switch (this.type) {
            case 10: {
                // The language was changed on the settings screen: its caller reloads its texts.
                ((com.bradevan.view.activities.SettingsActivity) this.target).settingsChanged = true;
                break;
            }
            case 21: {
                ((ComponentHost) this.target).navigateBack();
                break;
            }
            case 9: {
                // "Learn more" of the missing photos dialog.
                Navigation.openLink((Context) this.target, LINK.FAQ_MISSING_PHOTOS);
                break;
            }
            case 11: {
                // "Turn on" of the automatic backup suggestion: the backup screen turns the switch on.
                final Context context = (Context) this.target;
                context.startActivity(new Intent(context, BackupActivity.class).putExtra("TURN_ON_AUTO_BACKUPS", true));
                break;
            }
            // Puts the measurement's id under TYPE_DELETED, sets result code -1, then finishes;
            // setResult has to come before finish for the caller to receive the result.
            case 0: {
                final CustomMeasurementActivity activity = (CustomMeasurementActivity) this.target;
                final Intent resultIntent = new Intent();
                resultIntent.putExtra("TYPE_DELETED", activity.measurement.getId());
                activity.setResult(-1, resultIntent);
                activity.finish();
                break;
            }
            case 1: {
                final DebugActivity activity = (DebugActivity) this.target;
                final Intent intent = new Intent(activity, OnboardingActivity.class);
                // Starts onboarding with the flags set here and finishes the debug screen, so back
                // does not return to it.
                intent.setFlags(268468224);
                activity.startActivity(intent);
                activity.finish();
                break;
            }
            case 2: {
                final ComponentHost context = (ComponentHost) this.target;
                final String packageName = context.getPackageName();
                // Opens the system notification settings page for this app, identified by its
                // package name in the APP_PACKAGE extra.
                final Intent intent2 = new Intent("android.settings.APP_NOTIFICATION_SETTINGS").addFlags(268435456).putExtra("android.provider.extra.APP_PACKAGE", packageName);
                context.startActivity(intent2);
                break;
            }
            case 3: {
                final OnboardingActivity activity2 = (OnboardingActivity) this.target;
                // Premium users go straight to the main screen. Everyone else first gets a
                // trial-property sync, then the main screen, then the purchase screen started
                // after it so it opens above it, and the purchase source is recorded as
                // onboarding.
                if (((Account2) activity2.eligibilityChecker).isPremium()) {
                    Analytics2.logSimpleEvent("onboarding_premium_screen_skip_premium");
                    activity2.startActivity(new Intent((Context) activity2, (Class) MainActivity.class));
                }
                else {
                    ((OfferingsFetcher) ServiceLocator.getInstance(OfferingsService.class)).syncTrialProperty();
                    final Intent mainActivityIntent = new Intent((Context) activity2, (Class) MainActivity.class);
                    activity2.startActivity(mainActivityIntent);
                    activity2.startActivity(new Intent((Context) activity2, (Class) PurchaseOnboardingActivity.class));
                    Analytics2.logError("Purchase screen started from onboarding");
                    ((PurchaseOrigin) ServiceLocator.getInstance(PurchaseTracker.class)).source = "onboarding";
                    final Bundle bundle = new Bundle();
                    bundle.putString("source", "onboarding");
                    Analytics2.logBundleEvent(bundle, "p_ui_purchase_screen_visited");
                }
                // Clears pending handler callbacks of the onboarding screen before it finishes, so
                // none of them fires after the screen is gone.
                activity2.handler.removeCallbacksAndMessages(null);
                activity2.finish();
                break;
            }
            // Defers an Action of type 0 on the comparison picker by registering it, wrapped with
            // the picker's recycler view in a GlobalLayoutRunner, as a global layout listener on
            // that view.
            case 4: {
                final PhotoComparisonDetailActivity target = (PhotoComparisonDetailActivity) this.target;
                final ComparisonController picker = target.picker;
                final View chart = picker.layoutBinding.recyclerView;
                final Action action = new Action(0, picker);
                final ViewTreeObserver viewTreeObserver = chart.getViewTreeObserver();
                viewTreeObserver.addOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) new GlobalLayoutRunner(action, chart));
                break;
            }
            case 5: {
                // Reaches the debug host activity through the permission request's target, then
                // opens the system app-details settings page for this package through a package:
                // URI.
                final Context context2 = (Context) ((DebugActivity) ((DebugPhotoImport) ((PhotoPermissionRequest) this.target).target).hostActivity);
                final Intent intent3 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                final String packageName2 = context2.getPackageName();
                intent3.setData(Uri.fromParts("package", packageName2, (String)null));
                context2.startActivity(intent3);
                break;
            }
            case 6: {
                final RemindersIssuesActivity target2 = (RemindersIssuesActivity) this.target;
                // Schedules an Action of type 7 on this screen's handler to run 2000 ms later.
                target2.handler.postDelayed((Runnable) new Action(7, (Object) target2), 2000L);
                break;
            }
            case 7: {
                // Opens the same app-details settings page as type 5, this time from the
                // full-screen photo activity.
                final Context context3 = (Context) ((PhotoFullScreenActivity) this.target);
                final Intent intent4 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                final String packageName3 = context3.getPackageName();
                intent4.setData(Uri.fromParts("package", packageName3, (String)null));
                context3.startActivity(intent4);
                break;
            }
            default: {
                ((Releasable) ((ChallengePresenter) this.target).secondHolder).release();
                break;
            }
        }
    }
}
