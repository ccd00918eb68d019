/*
 * Builds one log message on demand, picked by messageId. Every message starts with the source's
 * tags joined with no separator, then a space; for example, tags A and B with id 1 give "AB App
 * backgrounded". Id 0 formats the SDK version string, ids 1 to 10 append fixed texts, and any
 * other id gives the syncing purchases message.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class LogMessageProvider extends Lambda<Object> implements StaticProvidable {

    /**
     * Chooses the text in invoke; only ids 0 to 10 have their own message.
     */
    public final int messageId;
    public final LogLevel source;

    public LogMessageProvider(LogLevel source, int messageId) {
        super(0);
        this.messageId = messageId;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int messageId = this.messageId;
        LogLevel source = this.source;
        switch (messageId) {
            case 0:
                // The builder passed in already holds the joined tags and a space, the same prefix
                // the other branches build with concat, and the version text is filled into the
                // pattern after it.
                return MiscUtils2.formatInto(new Object[]{"10.22.1"}, 1, "SDK Version - %s", new StringBuilder(CollectionUtils.joinToString(source.getTags(), "", null, null, null, 62)).append(' '));
            case 1:
                return CollectionUtils.joinToString(source.getTags(), "", null, null, null, 62).concat(" App backgrounded");
            case 2:
                return CollectionUtils.joinToString(source.getTags(), "", null, null, null, 62).concat(" App foregrounded");
            case 3:
                return CollectionUtils.joinToString(source.getTags(), "", null, null, null, 62).concat(" CustomerInfo cache is stale, updating from network in foreground.");
            case 4:
                // The text itself contains newlines, so this message spans several lines in the
                // log.
                return CollectionUtils.joinToString(source.getTags(), "", null, null, null, 62).concat(" Automatic syncing of purchases has been disabled. \nRevenueCat won’t observe the new purchases from the store, and it will not sync any purchase \nautomatically. Call syncPurchases whenever a new transaction is completed so the \nreceipt is sent to RevenueCat’s backend. Consumables disappear from the receipt \nafter the transaction is finished, so make sure purchases are synced before \nfinishing any consumable transaction, otherwise RevenueCat won’t register the \npurchase.");
            case 5:
                return CollectionUtils.joinToString(source.getTags(), "", null, null, null, 62).concat(" Syncing purchases not available in test store. Returning current CustomerInfo.");
            case 6:
                return CollectionUtils.joinToString(source.getTags(), "", null, null, null, 62).concat(" productId list is empty, skipping queryProductDetailsAsync call");
            case 7:
                return CollectionUtils.joinToString(source.getTags(), "", null, null, null, 62).concat(" Purchase history is empty.");
            case 8:
                return CollectionUtils.joinToString(source.getTags(), "", null, null, null, 62).concat(" Starting shared preferences migration from legacy to RevenueCat-specific preferences");
            case 9:
                return CollectionUtils.joinToString(source.getTags(), "", null, null, null, 62).concat(" Finished shared preferences migration from legacy to RevenueCat-specific preferences");
            case 10:
                return CollectionUtils.joinToString(source.getTags(), "", null, null, null, 62).concat(" No subscriber attributes to synchronize.");
        }
        // Reached for ids below 0 or above 10, so an unknown id still yields a message instead of
        // failing.
        return CollectionUtils.joinToString(source.getTags(), "", null, null, null, 62).concat(" Syncing purchases");
    }
}
