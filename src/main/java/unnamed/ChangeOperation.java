package unnamed;

/**
 * One kind of change that a composition records and later applies: each use carries ints int
 * arguments and objects object arguments, and execute applies it to the node tree (through the
 * applier) and the slot table.
 */
public abstract class ChangeOperation {
    public final int ints;
    public final int objects;

    /** The third argument marks which counts were left out (bit 0: ints, bit 1: objects); they are 0. */
    public ChangeOperation(int ints, int objects, int defaults) {
        this.ints = (defaults & 1) != 0 ? 0 : ints;
        this.objects = (defaults & 2) != 0 ? 0 : objects;
    }

    public abstract void execute(OperationArgs args, NodeApplier applier, SlotTableWriter slots, EntryCardHolder rememberManager, ErrorContext errorContext);
}
