package unnamed;

/** Log message about one stored purchase entry while pending purchases are reconciled (kind 6). */
public final class EntryLogMessage {
    public final LogLevel level;
    public final ItemWrapper item;
    public final String key;
    public final int kind;

    public EntryLogMessage(LogLevel level, ItemWrapper item, String key, int kind) {
        this.level = level;
        this.item = item;
        this.key = key;
        this.kind = kind;
    }

    public final String getLogMessage() {
        String prefix = String.join("", this.level.prefixParts());
        return prefix + " Found pending purchase " + this.key + " (order " + this.item.orderId + ", products "
                + this.item.productIds + ")";
    }
}
