/*
 * An immutable subscription status made of a state code, a sub-state code, an expiry time in epoch
 * milliseconds and a product id. Its main behaviour is toString, which turns the codes into words
 * and formats the expiry in the device's time zone. The two-argument constructor leaves out the
 * expiry and the product.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.util.Locale;

public final class SubscriptionState {

    /**
     * Writes year first and seconds last, with underscores between every field. Locale.US keeps
     * the digits and the layout the same whatever the device locale is.
     */
    public static final DateTimeFormatter DATE_FORMATTER =
            new DateTimeFormatterBuilder()
                    .append(DateTimeFormatter.ofPattern("yyyy_MM_dd_HH_mm_ss", Locale.US))
                    .toFormatter();
    public final long expiration;
    public final String expiryProductId;
    public final int state;
    public final int subState;

    @Override
    public final String toString() {
        // Only state 0 prints Subscribed; every other value, unknown codes included, prints
        // Unsubscribed.
        StringBuilder s = new StringBuilder("SubscriptionState{state=")
                .append((state == 0) ? "Subscribed" : "Unsubscribed")
                .append(", subState=");

        String subStateDescription = "";

        // Codes 3 and 7 have no name. Like any other unlisted code, they leave the description
        // empty after the report below.
        if (0 == this.subState) {
            subStateDescription = "Cancelled";
        } else if (1 == this.subState) {
            subStateDescription = "On Hold";
        } else if (2 == this.subState) {
            subStateDescription = "Paused";
        } else if (4 == this.subState) {
            subStateDescription = "Free trial";
        } else if (5 == this.subState) {
            subStateDescription = "Grace period";
        } else if (6 == this.subState) {
            subStateDescription = "Active";
        } else if (8 == this.subState) {
            subStateDescription = "To be cancelled";
        } else {
            Logger3.report("Unknown sub-state detected. Should not happen!");
        }

        s.append(subStateDescription);

        s.append(", expiration=");
        String expirationDescription = "";
        // A zero or negative expiration, including the default from the two-argument constructor,
        // prints as an empty value rather than the epoch start.
        if (expiration > 0) {
            expirationDescription = Instant.ofEpochMilli(expiration)
                    .atZone(ZoneId.systemDefault())
                    .toLocalDateTime()
                    .format(DATE_FORMATTER);
        }
        s.append(expirationDescription);

        s.append(", expiryProductId=");

        // Appends the product id and then the closing brace.
        return MiscUtils2.appendStringAndChar(s, expiryProductId, '}');
    }

    /**
     * Sets expiration to 0 and leaves the product id null, so toString shows an empty expiration.
     */
    public SubscriptionState(int state, int subState) {
        this(state, subState, 0L, null);
    }

    public SubscriptionState(int state, int subState, long expiration, String expiryProductId) {
        this.state = state;
        this.subState = subState;
        this.expiration = expiration;
        this.expiryProductId = expiryProductId;
    }
}
