package unnamed;

/** The targeting context a package was presented with: revision and rule id. */
public final class hz4 {
    public final int revision;
    public final String ruleId;

    public hz4(int revision, String ruleId) {
        this.revision = revision;
        this.ruleId = ruleId;
    }
}
