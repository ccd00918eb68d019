package com.bradevan.data.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppPreferences;
import unnamed.Marker;
import unnamed.Modules;
import unnamed.UserPropertyLogger;

@RunWith(RobolectricTestRunner.class)
public class FirebaseUserPropertyTest {
    @Test
    public void consentSetsUserPropertiesAndWithdrawingClearsThem() {
        RuntimeEnvironment.getApplication();
        final var logger = (UserPropertyLogger) Modules.getInstance(Marker.class);
        AppPreferences.put(AppPreferences.isConsentWithSendingAnonymousData, true);
        logger.refresh();
        shadowOf(Looper.getMainLooper()).idle();
        // A user who never paid is reported as "Free".
        assertEquals("Free", logger.properties().get(FirebaseUserProperty.PREMIUM_STATUS.key));

        AppPreferences.put(AppPreferences.isConsentWithSendingAnonymousData, false);
        logger.refresh();
        assertTrue(logger.properties().isEmpty());
    }
}
