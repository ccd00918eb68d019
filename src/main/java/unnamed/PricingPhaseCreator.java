package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.revenuecat.purchases.models.Price;

/**
 * Reads a PricingPhase back in the order PricingPhase.writeToParcel writes it: the billing period,
 * the recurrence mode's name, a flag (0: no cycle count) and, after flag 1, the count, then the price.
 */
public final class PricingPhaseCreator implements Parcelable.Creator<PricingPhase> {
    @Override
    public PricingPhase createFromParcel(Parcel parcel) {
        final var billingPeriod = BillingPeriod.CREATOR.createFromParcel(parcel);
        final var recurrenceMode = RecurrenceType.valueOf(parcel.readString());
        final var count = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
        final var price = Price.CREATOR.createFromParcel(parcel);
        return new PricingPhase(billingPeriod, recurrenceMode, count, price);
    }

    @Override
    public PricingPhase[] newArray(int size) {
        return new PricingPhase[size];
    }
}
