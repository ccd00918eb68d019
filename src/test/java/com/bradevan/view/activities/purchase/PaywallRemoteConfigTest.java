package com.bradevan.view.activities.purchase;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.Modules;
import unnamed.PurchaseBinding;
import unnamed.RemoteConfig;
import unnamed.RemoteConfigImpl;

/**
 * Remote config: the app sets no defaults, so a key stays absent until the service sends a value.
 * The paywall offers "continue with free version" only when FREE_VERSION has a value.
 */
@RunWith(RobolectricTestRunner.class)
public class PaywallRemoteConfigTest {
    @Test
    public void freeVersionFooterFollowsTheRemoteValue() {
        final PurchaseDefaultActivity paywall = Robolectric.buildActivity(PurchaseDefaultActivity.class).setup().get();
        final View footer = ((PurchaseBinding) paywall.binding).contentLayout.textFooter;
        paywall.refreshState();
        assertEquals(View.GONE, footer.getVisibility());

        ((RemoteConfigImpl) Modules.getInstance(RemoteConfig.class)).values.put(RemoteConfig.FREE_VERSION, "true");
        paywall.refreshState();
        assertEquals(View.VISIBLE, footer.getVisibility());
    }
}
