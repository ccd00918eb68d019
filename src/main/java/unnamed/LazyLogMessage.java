/*
 * Builds one fixed log message per kind number, and computes it only when invoke or getLogMessage
 * is called, so the text costs nothing until a logger asks for it. Every branch starts from the
 * log level's prefixParts joined with an empty separator and puts the message after a single
 * space. The messages cover the billing connection, syncing and consuming purchases, offerings and
 * customer-info caching, and app user ID setup.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.io.PrintWriter;
import java.io.StringWriter;

// Supplies a log message chosen by kind, prefixed with the joined parts of the log level.
public final class LazyLogMessage extends Lambda<Object> implements StaticProvidable {
    /**
     * Selects the message in invoke; 0 through 28 each have a case, and any other value yields the
     * debug-logging message.
     */
    public final int kind;
    /**
     * Source of the prefix; invoke calls prefixParts on it for every message, so the prefix
     * reflects its state at that moment.
     */
    public final LogLevel context;

    /**
     * The kind is not checked here; an unmatched kind only shows up later, as the debug-logging
     * text from invoke.
     */
    public LazyLogMessage(LogLevel logLevel, int n) {
        super(0);
        this.kind = n;
        this.context = logLevel;
    }

    /**
     * Always selects kind 7, the disconnected-billing message, and keeps only the log level.
     */
    public LazyLogMessage(LogLevel logLevel, BillingCallback billingCallback) {
        super(0);
        this.kind = 7;
        this.context = logLevel;
    }

    /**
     * Returns the same text as invoke, cast to String.
     */
    public final String getLogMessage() {
        return (String) invoke();
    }

    @Override
    public final Object invoke() {
        int n = this.kind;
        LogLevel logLevel = this.context;
        switch (n) {
            // Reached for kinds above 28 or below 0. Kind 0 is not handled here; it falls through
            // its empty case to the return after the switch.
            default: {
                return CollectionUtils.joinToString(logLevel.prefixParts(), "", null, null, null, 62).concat(" Debug logging enabled");
            }
            case 28: {
                return CollectionUtils.joinToString(logLevel.prefixParts(), "", null, null, null, 62).concat(" Product data is empty");
            }
            case 27: {
                return CollectionUtils.joinToString(logLevel.prefixParts(), "", null, null, null, 62).concat(" No pending purchases to sync");
            }
            // Kinds 23, 26 and 27 return the same text, as do kinds 9 and 10; editing one of these
            // cases does not change the others.
            case 26: {
                return CollectionUtils.joinToString(logLevel.prefixParts(), "", null, null, null, 62).concat(" No pending purchases to sync");
            }
            case 25: {
                return CollectionUtils.joinToString(logLevel.prefixParts(), "", null, null, null, 62).concat(" Updating pending purchase queue");
            }
            case 24: {
                return CollectionUtils.joinToString(logLevel.prefixParts(), "", null, null, null, 62).concat(" Skipping automatic synchronization.");
            }
            case 23: {
                return CollectionUtils.joinToString(logLevel.prefixParts(), "", null, null, null, 62).concat(" No pending purchases to sync");
            }
            case 22: {
                return CollectionUtils.joinToString(logLevel.prefixParts(), "", null, null, null, 62).concat(" Vending Offerings from cache");
            }
            case 21: {
                return CollectionUtils.joinToString(logLevel.prefixParts(), "", null, null, null, 62).concat(" Offerings cache is stale, updating from network in foreground");
            }
            case 20: {
                return CollectionUtils.joinToString(logLevel.prefixParts(), "", null, null, null, 62).concat(" Start Offerings update from network.");
            }
            case 19: {
                // The %s placeholder is returned unfilled, so the caller must format the user ID
                // into it; kind 2 likewise leaves a %s for the token.
                return CollectionUtils.joinToString(logLevel.prefixParts(), "", null, null, null, 62).concat(" Setting new anonymous App User ID - %s");
            }
            case 18: {
                return CollectionUtils.joinToString(logLevel.prefixParts(), "", null, null, null, 62).concat(" The App User ID passed to configure differs from the cached App User ID. This does not automatically log in or alias the cached user. Call logIn with the new App User ID to transfer purchases and attributes.");
            }
            case 17: {
                return CollectionUtils.joinToString(logLevel.prefixParts(), "", null, null, null, 62).concat(" Identifying with empty App User ID will be treated as anonymous.");
            }
            case 16: {
                return CollectionUtils.joinToString(logLevel.prefixParts(), "", null, null, null, 62).concat(" Configuring with UI preview mode user ID");
            }
            case 15: {
                return CollectionUtils.joinToString(logLevel.prefixParts(), "", null, null, null, 62).concat(" We were expecting to be able to return a cached response, but we can't find it. Retrying call with a new ETag");
            }
            case 14: {
                return CollectionUtils.joinToString(logLevel.prefixParts(), "", null, null, null, 62).concat(" Cleaning previously sent tokens");
            }
            case 13: {
                return CollectionUtils.joinToString(logLevel.prefixParts(), "", null, null, null, 62).concat(" CustomerInfo updated from syncing pending purchases.");
            }
            case 12: {
                return CollectionUtils.joinToString(logLevel.prefixParts(), "", null, null, null, 62).concat(" CustomerInfo updated from network.");
            }
            case 11: {
                return CollectionUtils.joinToString(logLevel.prefixParts(), "", null, null, null, 62).concat(" No cached CustomerInfo, fetching from network.");
            }
            case 10: {
                return CollectionUtils.joinToString(logLevel.prefixParts(), "", null, null, null, 62).concat(" Vending CustomerInfo from cache.");
            }
            case 9: {
                return CollectionUtils.joinToString(logLevel.prefixParts(), "", null, null, null, 62).concat(" Vending CustomerInfo from cache.");
            }
            case 8: {
                return CollectionUtils.joinToString(logLevel.prefixParts(), "", null, null, null, 62).concat(" Couldn't consume purchase after restoring it, this most likely means the product has already been consumed.");
            }
            case 7: {
                // The builder holds the prefix plus a space, the same layout the other kinds get
                // from concat, and it is handed to formatInto with the format and its one
                // argument.
                StringBuilder stringBuilder = new StringBuilder(CollectionUtils.joinToString(logLevel.prefixParts(), "", null, null, null, 62)).append(' ');
                Object[] arrobject = new Object[1];
                StringWriter stringWriter = new StringWriter();
                PrintWriter printWriter = new PrintWriter(stringWriter);
                // A fresh Throwable records the stack at the moment the message is built, so the
                // trace shows who asked for the message rather than where this object was created.
                new Throwable().printStackTrace(printWriter);
                // The whole printed trace, line breaks included, becomes the single argument for
                // the %s in the message.
                arrobject[0] = stringWriter.toString();
                // The count 1 passed to formatInto matches the one-element argument array.
                return MiscUtils2.formatInto(arrobject, 1, "Billing is disconnected and purchase methods won't work. Stacktrace: %s", stringBuilder);
            }
            case 6: {
                return CollectionUtils.joinToString(logLevel.prefixParts(), "", null, null, null, 62).concat(" BillingClient connection retry already scheduled. Ignoring");
            }
            case 5: {
                return CollectionUtils.joinToString(logLevel.prefixParts(), "", null, null, null, 62).concat(" Querying purchases");
            }
            case 4: {
                return CollectionUtils.joinToString(logLevel.prefixParts(), "", null, null, null, 62).concat(" Not consuming in-app purchase according to server configuration. This is expected for non-consumable products. The user won't be able to purchase this product again.");
            }
            case 3: {
                return CollectionUtils.joinToString(logLevel.prefixParts(), "", null, null, null, 62).concat(" Billing Service disconnected");
            }
            case 2: {
                return CollectionUtils.joinToString(logLevel.prefixParts(), "", null, null, null, 62).concat(" Couldn't find sku for token %s");
            }
            case 1: {
                return CollectionUtils.joinToString(logLevel.prefixParts(), "", null, null, null, 62).concat(" Attempting to interact with the Amazon App Store while RevenueCat is configured not to complete purchases won't do anything. (See AmazonConfiguration.Builder.purchasesAreCompletedBy().) Please use syncAmazonPurchase to send purchases to RevenueCat instead.");
            }
            // Kind 0 has no body here; control leaves the switch and reaches the
            // acknowledge-failure message below.
            case 0: 
        }
        return CollectionUtils.joinToString(logLevel.prefixParts(), "", null, null, null, 62).concat(" Couldn't acknowledge purchase after restoring it, this most likely means the subscription has expired already or the product has already been acknowledged.");
    }
}
