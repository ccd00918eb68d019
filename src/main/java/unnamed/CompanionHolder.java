package unnamed;

/** The companion object of a Kotlin type (kind tells which type it belongs to). */
public final class CompanionHolder {
    public final int kind;

    public CompanionHolder(int kind) {
        this.kind = kind;
    }
}
