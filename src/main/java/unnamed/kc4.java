package unnamed;

/** The targeting of an offerings response: its revision (a) and rule id (b). */
public final class kc4 {
    public final int a;
    public final String b;

    public kc4(int revision, String ruleId) {
        this.a = revision;
        this.b = ruleId;
    }
}
