package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.test.core.app.ActivityScenario;

import com.bradevan.view.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PremiumRestoreHandlerTest {
    @Test
    public void verificationWithoutAnyStoredTokenEndsExpired() {
        // Boots the manifest's application, which binds the purchase modules.
        RuntimeEnvironment.getApplication();
        PremiumRestoreHandler handler = (PremiumRestoreHandler) Modules.getInstance(SubscriptionSync.class);
        final Object[] answer = new Object[1];
        handler.verifyTokens(true, null, new ResultCallback() {
            @Override
            public void onResult(Object result) {
                answer[0] = result;
            }
        });
        assertEquals(Boolean.TRUE, answer[0]);
        assertEquals(Boolean.TRUE, AppPreferences.get2(AppPreferences.isPremiumExpired));
    }

    @Test
    public void theMainScreenRestoresAutomaticallyAtMostEveryTwoMinutes() {
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            shadowOf(Looper.getMainLooper()).idle();
            long restoredAt = AppPreferences.get(AppPreferences.lastTimePremiumAutoRestoreWasPerformed);
            assertNotEquals(-1L, restoredAt);

            // Back within two minutes: no new restore.
            long aMinuteAgo = System.currentTimeMillis() - 60_000L;
            AppPreferences.put(AppPreferences.lastTimePremiumAutoRestoreWasPerformed, aMinuteAgo);
            scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(aMinuteAgo, (long) AppPreferences.get(AppPreferences.lastTimePremiumAutoRestoreWasPerformed));

            // Three minutes later it restores again; with no purchase the user stays free.
            AppPreferences.put(AppPreferences.lastTimePremiumAutoRestoreWasPerformed, aMinuteAgo - 120_000L);
            scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED);
            shadowOf(Looper.getMainLooper()).idle();
            assertNotEquals(aMinuteAgo - 120_000L, (long) AppPreferences.get(AppPreferences.lastTimePremiumAutoRestoreWasPerformed));
            assertEquals(false, ((AccountServiceImpl) Modules.getInstance(AccountService.class)).isPremium());
        }
    }
}
