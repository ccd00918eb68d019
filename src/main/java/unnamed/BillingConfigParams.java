/*
 * Value object holding one flag, whether the app is in the background, for a billing-config use
 * case; equality, hash and text form all come from that flag alone.
 */
package unnamed;

public final class BillingConfigParams implements UseCaseParams {
    public final boolean appInBackground;

    public BillingConfigParams(boolean appInBackground) {
        this.appInBackground = appInBackground;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and other types fail the instanceof test, so they are never equal.
        if (!(obj instanceof BillingConfigParams)) {
            return false;
        }
        return this.appInBackground == ((BillingConfigParams) obj).appInBackground;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, which keeps the hash consistent
        // with equals.
        return Boolean.hashCode(this.appInBackground);
    }

    public final String toString() {
        return MiscUtils2.appendBooleanAndChar(new StringBuilder("GetBillingConfigUseCaseParams(appInBackground="), this.appInBackground, ')');
    }

    @Override // unnamed.UseCaseParams
    public final boolean isAppInBackground() {
        return this.appInBackground;
    }
}
