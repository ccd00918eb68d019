package unnamed;

/** A provider whose value depends on its kind. */
public final class SwitchingProvider {
    public final int kind;

    public SwitchingProvider(int kind) {
        this.kind = kind;
    }
}
