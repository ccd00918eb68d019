package unnamed;

/** An action applied to a flag holder. */
public interface StateAction {
    void apply(FlagReceiver receiver);
}
