package unnamed;

import android.util.Log;

import java.util.Map;

/** A RevenueCat debug line built lazily; kind 17: the offerings are being built from the product details found. */
public final class xa {
    public final int kind;
    public final LogLevel intent;
    public final Map details;

    public xa(int kind, LogLevel intent, Map details) {
        this.kind = kind;
        this.intent = intent;
        this.details = details;
    }

    public String a() {
        String text = String.join("", intent.getTags()) + " Building offerings response with " + details.size() + " products";
        Log.d("[Purchases] - " + intent.name(), text);
        return text;
    }
}
