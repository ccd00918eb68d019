package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Log levels (VERBOSE..ERROR, lowest first, compared against LogConfig.minLevel) and the intents
 * of RevenueCat log messages (DEBUG..AMAZON_ERROR). Each constant carries the emoji tags that
 * prefix its messages.
 */
public enum LogLevel {
    VERBOSE(),
    DEBUG("\u2139\ufe0f"),
    INFO("\u2139\ufe0f"),
    WARN(),
    GOOGLE_ERROR("\ud83e\udd16", "\u203c\ufe0f"),
    GOOGLE_WARNING("\ud83e\udd16", "\u203c\ufe0f"),
    PURCHASE("\ud83d\udcb0"),
    RC_ERROR("\ud83d\ude3f", "\u203c\ufe0f"),
    RC_PURCHASE_SUCCESS("\ud83d\ude3b", "\ud83d\udcb0"),
    RC_SUCCESS("\ud83d\ude3b"),
    USER("\ud83d\udc64"),
    WARNING("\u26a0\ufe0f"),
    AMAZON_WARNING("\ud83d\udce6", "\u203c\ufe0f"),
    AMAZON_ERROR("\ud83d\udce6", "\u203c\ufe0f");

    private final List<String> tags;

    LogLevel(String... tags) {
        this.tags = Collections.unmodifiableList(Arrays.asList(tags));
    }

    public List<String> getTags() {
        return this.tags;
    }

    public List<String> tags() {
        return this.tags;
    }

    public List<String> getValues() {
        return this.tags;
    }

    public List<String> getCodes() {
        return this.tags;
    }

    public List<String> prefixes() {
        return this.tags;
    }

    public List<String> prefixParts() {
        return this.tags;
    }
}
