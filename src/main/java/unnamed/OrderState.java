package unnamed;

import java.util.Locale;

/**
 * Immutable status made of a numeric code, an optional owner with a time, and whether an order is
 * known and present. The four shared constants cover codes 0 to 3 with no owner, time or order.
 * toString renders all parts in one line.
 */
public final class OrderState {
    /**
     * Like each shared constant, prints as its name plus " order unknown", e.g. "KEEP order
     * unknown".
     */
    public static final OrderState KEEP = new OrderState(0, null, 0L, false, null);

    public static final OrderState SUSPENDED = new OrderState(1, null, 0L, false, null);

    public static final OrderState DEAD = new OrderState(2, null, 0L, false, null);

    public static final OrderState UNKNOWN = new OrderState(3, null, 0L, false, null);

    public final int code;

    public final String owner;

    public final long untilMillis;

    public final boolean hasOrder;

    public final String order;

    public OrderState(int code, String owner, long untilMillis, boolean hasOrder, String order) {
        this.code = code;
        this.owner = owner;
        this.untilMillis = untilMillis;
        this.hasOrder = hasOrder;
        this.order = order;
    }

    @Override
    public String toString() {
        // Codes 0, 1 and 2 have their own names, and every other code, 3 included, prints as
        // "unknown".
        String stateName = this.code == 0 ? "keep" : (1 == this.code ? "suspended" : (2 == this.code ? "dead" : "unknown"));
        StringBuilder builder = new StringBuilder();
        // Locale.ROOT keeps the uppercasing the same whatever the device locale.
        builder.append(stateName.toUpperCase(Locale.ROOT));
        String untilPart;
        // The suffix needs both a non-null owner and a positive time; e.g. owner "x", time 5000
        // gives " (x until 5000)".
        if (this.owner != null && this.untilMillis > 0L) {
            untilPart = " (" + this.owner + " until " + this.untilMillis + ")";
        } else {
            untilPart = "";
        }

        builder.append(untilPart);
        builder.append(" order ");
        // When hasOrder is false, order is ignored and "unknown" is printed.
        if (this.hasOrder) {
            builder.append(this.order == null ? "missing" : "present");
        } else {
            builder.append("unknown");
        }

        return builder.toString();
    }
}
