package unnamed;

/** Writes the slot table that records a composition's groups and remembered values. */
public interface SlotTableWriter {
    /** Flushes what the writer holds into the slot table. */
    void flush();
}
