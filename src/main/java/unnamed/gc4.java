package unnamed;

import java.net.URL;
import java.util.ArrayList;
import java.util.Map;

/** An offering: id (a), description (b), metadata (c), packages (d), paywall (e), web checkout URL (f). */
public final class gc4 {
    public final String a;
    public final String b;
    public final Map c;
    public final ArrayList d;
    public final xo4 e;
    public final URL f;

    public gc4(String identifier, String description, Map metadata, ArrayList packages, xo4 paywall, URL webCheckoutUrl) {
        this.a = identifier;
        this.b = description;
        this.c = metadata;
        this.d = packages;
        this.e = paywall;
        this.f = webCheckoutUrl;
    }
}
