package unnamed;

/** Writes the slot table that records a composition's groups and remembered values. */
public interface SlotTableWriter {
    /** Flushes what the writer holds into the slot table. */
    void flush();

    /** Starts the group at index (and the groups enclosing it) if the writer has not started it yet. */
    void ensureStarted(int index);
}
