/*
 * Runs the premium offer shown during onboarding. Billing unavailable, connection error, back,
 * close and continue each log their own analytics event and then leave through openMainAndFinish.
 * openThankYou instead launches PremiumThankYouActivity through the launcher registered in
 * onCreate. onCreate also sends a user who is already premium straight to MainActivity.
 */
package com.bradevan.view.activities.purchase;

import android.content.Intent;
import android.os.Bundle;

import com.bradevan.view.activities.MainActivity;
import com.bradevan.view.activities.plus.PremiumThankYouActivity;

import unnamed.AccountService;
import unnamed.AccountServiceImpl;
import unnamed.ActionListener;
import unnamed.AnalyticsLogger;
import unnamed.Modules;
import unnamed.RemoteConfigSource;
import unnamed.AchievementCheckTask;
import unnamed.ResultContract;
import unnamed.ResultLauncher;

public class PurchaseOnboardingActivity extends PurchaseDefaultActivity {
    /**
     * Shared by the scheduleIn call and the timestamp extra, so both use the same 5,000 offset.
     */
    private static final int MAIN_ACTIVITY_OPEN_DELAY = 5_000;
    /**
     * Set in onCreate; openThankYou reads it, so that method must not run before onCreate has
     * registered the launcher.
     */
    public ResultLauncher thankYouLauncher;

    @Override
    public final void openPremiumNotAvailable() {
        AnalyticsLogger.logSimpleEvent("onboarding_premium_screen_skip_billing");
        openMainAndFinish();
    }

    @Override
    public final void openConnectionError() {
        AnalyticsLogger.logSimpleEvent("onboarding_premium_screen_skip_internet");
        openMainAndFinish();
    }

    @Override
    public final void openThankYou() {
        AnalyticsLogger.logSimpleEvent("onboarding_premium_screen_thank_you");
        thankYouLauncher.launch(new Intent(this, PremiumThankYouActivity.class));
    }

    /**
     * Schedules the task obtained from Modules with the delay, starts MainActivity and finishes
     * this screen, so going back from MainActivity does not return here.
     */
    public final void openMainAndFinish() {
        ((AchievementCheckTask) Modules.getInstance(RemoteConfigSource.class)).scheduleIn(MAIN_ACTIVITY_OPEN_DELAY);
        AnalyticsLogger.logSimpleEvent("onboarding_premium_screen_finished");
        Intent i = new Intent(this, MainActivity.class);
        // The extra is in epoch milliseconds: with currentTimeMillis at 1,000,000 it becomes
        // 1,005,000, five seconds ahead.
        i.putExtra("TIMESTAMP_TO_ALLOW_OFFER_SCREEN", System.currentTimeMillis() + MAIN_ACTIVITY_OPEN_DELAY);
        startActivity(i);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResultContract contract = new ResultContract(5);
        // Registered before the premium check below, so the launcher exists even when the screen
        // closes at once.
        thankYouLauncher = (ResultLauncher) registerForResult(new ActionListener(29, this), contract);
        AccountServiceImpl accountService = (AccountServiceImpl) Modules.getInstance(AccountService.class);
        // The error and event are logged before leaving, so a premium user reaching this screen is
        // still recorded even though it finishes immediately.
        if (accountService.isPremium()) {
            // This should never happen. Just for a safety reason.
            AnalyticsLogger.recordException(new RuntimeException("Premium user somehow ended up on Onboarding Plus screen. Should not happen!"));
            AnalyticsLogger.logSimpleEvent("onboarding_premium_screen_skip_prem_err");
            openMainAndFinish();
        }
    }

    @Override
    public final void navigateBack() {
        AnalyticsLogger.logSimpleEvent("onboarding_premium_screen_back_pressed");
        openMainAndFinish();
    }

    @Override
    public final void onCloseClick() {
        AnalyticsLogger.logSimpleEvent("onboarding_premium_screen_close_btn_clic");
        openMainAndFinish();
    }

    @Override
    public final void onContinueClick() {
        AnalyticsLogger.logSimpleEvent("onboarding_premium_screen_continue_click");
        openMainAndFinish();
    }
}
