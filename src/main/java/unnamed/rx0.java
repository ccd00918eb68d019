package unnamed;

import com.revenuecat.purchases.LogLevel;

/** The RevenueCat log level in effect: messages below a are not built. */
public final class rx0 {
    public static volatile LogLevel a = LogLevel.INFO;

    private rx0() {
    }
}
