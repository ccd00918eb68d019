package unnamed;

import com.bradevan.data.purchases.PURCHASE;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Purchase model of the onboarding wizard (step 3): the monthly and yearly plans and which one is
 * chosen; the chosen plan and the trial eligibility decide whether a trial reminder is scheduled.
 */
public class BillingManager extends RestorePurchasesViewModel implements ComposableMarker {
    @Override
    public List getProducts() {
        return Arrays.asList(PURCHASE.SUBSCRIPTION_MONTHLY, PURCHASE.SUBSCRIPTION_YEARLY,
                PURCHASE.SUBSCRIPTION_YEARLY_TO_MONTHLY);
    }

    @Override
    public List getSources() {
        return Collections.emptyList();
    }
}
