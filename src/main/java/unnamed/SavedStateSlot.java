package unnamed;

/** A slot of saved state: the store it saves through. */
public final class SavedStateSlot {
    public StateStore store;
}
