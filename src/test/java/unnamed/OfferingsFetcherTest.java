/*
 * Walks OfferingsFetcher through its states, from an unconfigured SDK to the receipt of offerings.
 * A fetch without the SDK leaves the status "not attempted". Delivering offerings through
 * OfferingsFetchCallback stores the current offering's identifier and marks the fetch finished,
 * yet the offering in use stays DEFAULT. Once the local override flag is set, a later delivery
 * leaves the stored identifier as it was.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.bradevan.modules.purchases.ExperimentOffering;
import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.Offerings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * Offerings: RevenueCat's current offering is kept as REVENUECAT_OFFERING_ID unless the debug
 * screen overrides it; the purchase flow follows it only once the SDK is configured, so here the
 * default (single-screen) offering applies.
 */
@RunWith(RobolectricTestRunner.class)
public class OfferingsFetcherTest {

    /**
     * Builds an Offerings whose current offering has the given identifier, with no packages or
     * metadata. Only the identifier matters to these tests.
     */
    private static Offerings current(String identifier) {
        return new Offerings(new Offering(identifier, "experiment", Collections.emptyMap(), Collections.emptyList()), Collections.emptyMap());
    }

    @Test
    public void theCurrentOfferingIsKeptUnlessOverriddenAndTheFlowStaysDefaultWithoutTheSdk() {
        final OfferingsFetcher fetcher = (OfferingsFetcher) Modules.getInstance(OfferingsService.class);
        fetcher.fetchOfferings();
        // No SDK is configured under Robolectric, so the fetch does not start.
        assertEquals("not attempted", fetcher.status);

        new OfferingsFetchCallback(fetcher).onReceived(current(ExperimentOffering.B.identifier));
        assertEquals(ExperimentOffering.B.identifier, AppPreferences.get(AppPreferences.revenuecatOfferingId));
        assertEquals("finished", fetcher.status);
        // The identifier is stored but not followed, since the flow needs the configured SDK.
        assertEquals(ExperimentOffering.DEFAULT, OfferingsFetcher.currentOffering());

        AppPreferences.put(AppPreferences.revenuecatOfferingIdLocalOverride, true);
        new OfferingsFetchCallback(fetcher).onReceived(current(ExperimentOffering.MONTHLY_NO_TRIAL_EACH_SCREEN.identifier));
        // With the override on, the MONTHLY_NO_TRIAL_EACH_SCREEN delivery is ignored and B remains
        // stored.
        assertEquals(ExperimentOffering.B.identifier, AppPreferences.get(AppPreferences.revenuecatOfferingId));
    }
}
