package unnamed;

import static org.junit.Assert.assertEquals;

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
}
