/*
 * Builds a log message when invoked: the log level's values are joined into a prefix, then a
 * space, then text chosen by messageType and inBackground. Type 0 reports a stale CustomerInfo
 * cache, type 1 fills the background flag into a cache-check template, and any other type reports
 * a stale Offerings cache.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class CacheStaleMessage extends Lambda<Object> implements StaticProvidable {
    public final int messageType;
    public final boolean inBackground;
    public final LogLevel level;

    public CacheStaleMessage(LogLevel logLevel, boolean z, int i) {
        super(0);
        this.messageType = i;
        this.level = logLevel;
        this.inBackground = z;
    }

    @Override
    public final Object invoke() {
        int i = this.messageType;
        boolean z = this.inBackground;
        LogLevel logLevel = this.level;
        switch (i) {
            case 0:
                // The capacity is only an initial size; the builder grows if prefix plus text is
                // longer.
                StringBuilder sb = new StringBuilder(70);
                sb.append(CollectionUtils.joinToString(logLevel.getValues(), "", null, null, null, 62));
                sb.append(' ');
                if (z) {
                    sb.append((CharSequence) "CustomerInfo cache is stale, updating from network in background.");
                } else {
                    sb.append((CharSequence) "CustomerInfo cache is stale, updating from network in foreground.");
                }
                return sb.toString();
            case 1:
                StringBuilder sb2 = new StringBuilder(39);
                sb2.append(CollectionUtils.joinToString(logLevel.getValues(), "", null, null, null, 62));
                sb2.append(' ');
                return MiscUtils2.formatInto(new Object[]{z}, 1, "Checking if cache is stale AppInBackground %s", sb2);
            // Any messageType other than 0 or 1 lands here, so an unexpected value yields the
            // Offerings message.
            default:
                StringBuilder sb3 = new StringBuilder(70);
                sb3.append(CollectionUtils.joinToString(logLevel.getValues(), "", null, null, null, 62));
                sb3.append(' ');
                if (z) {
                    sb3.append((CharSequence) "Offerings cache is stale, updating from network in background");
                } else {
                    sb3.append((CharSequence) "Offerings cache is stale, updating from network in foreground");
                }
                return sb3.toString();
        }
    }
}
