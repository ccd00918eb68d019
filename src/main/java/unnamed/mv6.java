package unnamed;

/** A font of a paywall: name (a), URL (b), hash (c), family (d), weight (e) and style (f). */
public final class mv6 {
    public final String a;
    public final String b;
    public final String c;
    public final String d;
    public final Integer e;
    public final ra2 f;

    public mv6(String name, String url, String hash, String family, Integer weight, ra2 style) {
        this.a = name;
        this.b = url;
        this.c = hash;
        this.d = family;
        this.e = weight;
        this.f = style;
    }
}
