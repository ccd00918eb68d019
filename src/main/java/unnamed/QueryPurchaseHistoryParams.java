/*
 * Holds the inputs of a purchase history query with value semantics, so two instances with equal
 * date provider, product type and background flag are equal and hash alike.
 */
package unnamed;

public final class QueryPurchaseHistoryParams implements UseCaseParams {
    public final PolymorphicAdapter dateProvider;
    public final String productType;
    public final boolean appInBackground;

    /**
     * The diagnosticsTrackerIfEnabled argument is not stored; equals, hashCode and toString treat
     * that slot as null.
     */
    public QueryPurchaseHistoryParams(PolymorphicAdapter dateProvider, String productType, NotificationHelper diagnosticsTrackerIfEnabled, boolean appInBackground) {
        this.dateProvider = dateProvider;
        this.productType = productType;
        this.appInBackground = appInBackground;
    }

    @Override
    public final boolean isAppInBackground() {
        return this.appInBackground;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof QueryPurchaseHistoryParams) {
                QueryPurchaseHistoryParams params2 = (QueryPurchaseHistoryParams) other;
                if (this.dateProvider.equals(params2.dateProvider)
                        && Objects2.equal(null, null)
                        && this.productType.equals(params2.productType)
                        && this.appInBackground == params2.appInBackground) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Adding 0 fills the tracker's slot in the 31-based chain; the result is dateProvider's
        // hash times 29791, plus productType's hash times 31, plus 1231 for true or 1237 for
        // false.
        int hash = this.dateProvider.hashCode() * 31 + 0;
        int result2 = (hash * 31) + this.productType.hashCode();
        return ((result2 * 31) + Boolean.hashCode(this.appInBackground));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("QueryPurchaseHistoryUseCaseParams(dateProvider=");
        sb.append(this.dateProvider);
        sb.append(", diagnosticsTrackerIfEnabled=");
        sb.append((Object) null);
        sb.append(", productType=");
        sb.append(this.productType);
        sb.append(", appInBackground=");
        return MiscUtils2.appendBooleanAndChar(sb, this.appInBackground, ')');
    }
}
