package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;

import com.bradevan.R;
import com.bradevan.view.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Weight tab's expiry banner: "you have canceled your subscription" for an expired premium user only. */
@RunWith(RobolectricTestRunner.class)
public class WeightFragmentExpirationBannerTest {

    private static void restoreFindingNothing() {
        ((PremiumRestoreHandler) Modules.getInstance(SubscriptionSync.class)).verifyTokens(true, null, new ResultCallback() {
        });
    }

    /** Waits (up to 5 s) for the Weight tab to load while the main looper runs. */
    private static boolean shown(ActivityScenario<MainActivity> scenario, java.util.function.Predicate<MainActivity> check) throws InterruptedException {
        final boolean[] met = new boolean[1];
        for (int i = 0; i < 250 && !met[0]; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
            scenario.onActivity(main -> met[0] = check.test(main));
        }
        return met[0];
    }

    @Test
    public void theWeightTabShowsTheCanceledBannerOnlyToAnExpiredPremiumUser() throws InterruptedException {
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        restoreFindingNothing();
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            assertTrue(shown(scenario, main -> main.findViewById(R.id.layout_expiration).getVisibility() == View.GONE));
        }

        ((AccountServiceImpl) Modules.getInstance(AccountService.class)).onPremiumRestored();
        restoreFindingNothing();
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            assertTrue(shown(scenario, main -> ((TextView) main.findViewById(R.id.layout_expiration).findViewById(R.id.text_title))
                    .getText().toString().startsWith(main.getString(R.string.you_have_canceled_your_subscription))));
            scenario.onActivity(main -> assertEquals(View.VISIBLE, main.findViewById(R.id.layout_expiration).getVisibility()));
        }
    }

    /** A premium user whose subscription, known for more than a week, runs out within two weeks is told it expires soon. */
    @Test
    public void theWeightTabTellsAPremiumUserWhoseSubscriptionEndsSoon() throws InterruptedException {
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        // Paid only here, by the test; the store told ten days ago of a subscription that ends in 5 days.
        ((AccountServiceImpl) Modules.getInstance(AccountService.class)).onPremiumRestored();
        AppPreferences.put(AppPreferences.subscriptionExpiryTimeDecidedAt, System.currentTimeMillis() - java.util.concurrent.TimeUnit.DAYS.toMillis(10));
        AppPreferences.put(AppPreferences.subscriptionExpiryTime, System.currentTimeMillis() + java.util.concurrent.TimeUnit.DAYS.toMillis(5));
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            assertTrue(shown(scenario, main -> ((TextView) main.findViewById(R.id.layout_expiration).findViewById(R.id.text_title))
                    .getText().toString().startsWith(main.getString(R.string.your_subscription_will_expire_soon))));
        }
    }

    /** A premium user whose subscription was canceled (it runs out in a month) can close the banner on the shown Weight tab. */
    @Test
    public void theCanceledBannersCloseButtonHidesIt() throws InterruptedException {
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        // Paid only here, by the test; the store told of a subscription that ends in 30 days.
        ((AccountServiceImpl) Modules.getInstance(AccountService.class)).onPremiumRestored();
        ((TrialManager) Modules.getInstance(TypeSink.class)).startTrial(null, System.currentTimeMillis() + java.util.concurrent.TimeUnit.DAYS.toMillis(30));
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            assertTrue(shown(scenario, main -> main.findViewById(R.id.layout_expiration).getVisibility() == View.VISIBLE));
            scenario.onActivity(main -> main.findViewById(R.id.layout_expiration).findViewById(R.id.btn_close).performClick());
            assertTrue(shown(scenario, main -> main.findViewById(R.id.layout_expiration).getVisibility() == View.GONE));
        }
    }
}
