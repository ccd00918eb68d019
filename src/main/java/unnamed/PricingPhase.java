/*
 * Holds a billing period, a recurrence mode, an optional cycle count and a price as a value
 * object. equals and hashCode work field by field. The object is Parcelable, written by
 * writeToParcel, with CREATOR supplied by PricingPhaseCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.revenuecat.purchases.models.Price;

public final class PricingPhase implements Parcelable {

  public static final Parcelable.Creator<PricingPhase> CREATOR = new PricingPhaseCreator();
  public final Integer billingCycleCount;
  public final BillingPeriod billingPeriod;
  public final RecurrenceType recurrenceMode;
  public final Price price;

  public PricingPhase(BillingPeriod billingPeriod, RecurrenceType recurrenceMode, Integer billingCycleCount, Price price) {

    // getClass() throws NullPointerException for a null billingPeriod, recurrenceMode or price.
    // billingCycleCount alone may be null.
    billingPeriod.getClass();
    recurrenceMode.getClass();
    price.getClass();
    this.billingPeriod = billingPeriod;
    this.recurrenceMode = recurrenceMode;
    this.billingCycleCount = billingCycleCount;
    this.price = price;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof PricingPhase)) {
      return false;
    } else {
      PricingPhase phase = (PricingPhase) other;
      // Fields are compared in declaration order. recurrenceMode is compared by identity, which is
      // enough for enum constants.
      if (!Objects2.areEqual(this.billingPeriod, phase.billingPeriod)) {
        return false;
      } else if (this.recurrenceMode != phase.recurrenceMode) {
        return false;
      } else if (!Objects2.areEqual(this.billingCycleCount, phase.billingCycleCount)) {
        return false;
      } else {
        return Objects2.areEqual(this.price, phase.price);
      }
    }
  }

  @Override
  public final int hashCode() {
    int result = this.billingPeriod.hashCode();
    result = result * 31 + this.recurrenceMode.hashCode();
    Integer count = this.billingCycleCount;
    int countHash;
    if (count == null) {
      countHash = 0;
    } else {
      countHash = count.hashCode();
    }
    // Computes ((billingPeriod * 31 + recurrenceMode) * 31 + countHash) * 31 + price, with
    // countHash 0 for a null count. It covers the same fields that equals compares.
    return this.price.hashCode() + (result * 31 + countHash) * 31;
  }

  @Override
  public final String toString() {
    return "PricingPhase(billingPeriod=" + this.billingPeriod + ", recurrenceMode="
        + this.recurrenceMode + ", billingCycleCount=" + this.billingCycleCount + ", price="
        + this.price + ')';
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.getClass();
    this.billingPeriod.writeToParcel(parcel, flags);
    parcel.writeString(this.recurrenceMode.name());
    Integer count = this.billingCycleCount;
    // A null count is written as a single 0. A present count is written as 1 followed by its
    // value, so 3 becomes 1, 3 and a reader can tell null from zero.
    int value = 0;
    if (count != null) {
      parcel.writeInt(1);
      value = count;
    }
    parcel.writeInt(value);
    this.price.writeToParcel(parcel, flags);
  }
}
