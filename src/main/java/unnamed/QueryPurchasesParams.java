/*
 * Value object of query parameters holding a date provider and a background flag. equals and
 * hashCode depend on these two fields, and toString prints the diagnostics tracker as null.
 */
package unnamed;

public final class QueryPurchasesParams implements UseCaseParams {
    public final PolymorphicAdapter dateProvider;
    public final boolean appInBackground;

    public QueryPurchasesParams(final PolymorphicAdapter dateProvider, final NotificationHelper diagnosticsTrackerIfEnabled, final boolean appInBackground) {
        this.dateProvider = dateProvider;
        this.appInBackground = appInBackground;
    }

    @Override
    public final boolean isAppInBackground() {
        return this.appInBackground;
    }

    @Override
    public final boolean equals(Object other) {
        boolean clsKind;
        if (this != other) {
            if (other instanceof QueryPurchasesParams) {
                clsKind = true;
                // Two params are equal when their date providers are equal and their background
                // flags match.
                if (!this.dateProvider.equals((((QueryPurchasesParams) other)).dateProvider) || !Objects2.areEqual((Object) null, (Object) null) || this.appInBackground != (((QueryPurchasesParams) other)).appInBackground) {
                    clsKind = false;
                }
            } else {
                clsKind = false;
            }
        } else {
            clsKind = true;
        }
        return clsKind;
    }

    @Override
    public final int hashCode() {
        // Multiplier 31 with a zero middle term. Example: a dateProvider hash of 1 with
        // appInBackground false gives (1*31+0)*31 + 1237 = 2198.
        final int i = (this.dateProvider.hashCode() * 31 + 0) * 31;
        return i + Boolean.hashCode(this.appInBackground);
    }

    @Override
    public final String toString() {
        // Renders as QueryPurchasesUseCaseParams(dateProvider=...,
        // diagnosticsTrackerIfEnabled=null, appInBackground=...), closed with ')'.
        return MiscUtils2.appendBooleanAndChar(new StringBuilder("QueryPurchasesUseCaseParams(dateProvider=").append(this.dateProvider)
                .append(", diagnosticsTrackerIfEnabled=").append((Object) null).append(", appInBackground="), this.appInBackground, ')');
    }
}
