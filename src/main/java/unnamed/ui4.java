package unnamed;

import java.net.URL;

/** A package of an offering: id (a), type (b), product (c), presented context (d) and web checkout URL (e). */
public final class ui4 {
    public final String a;
    public final aj4 b;
    public final ca6 c;
    public final iz4 d;
    public final URL e;

    public ui4(String identifier, aj4 packageType, ca6 product, iz4 presentedContext, URL webCheckoutUrl) {
        this.a = identifier;
        this.b = packageType;
        this.c = product;
        this.d = presentedContext;
        this.e = webCheckoutUrl;
    }
}
