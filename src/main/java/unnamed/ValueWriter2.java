/*
 * Change operation with two object arguments. execute reads a value and an ObjectPairFunction from
 * them and calls output.apply with the function and the value.
 */
package unnamed;

public final class ValueWriter2 extends ChangeOperation {
    public static final ValueWriter2 DEFAULT = new ValueWriter2(0, 2, 1);

    @Override
    public final void execute(OperationArgs input, NodeApplier output, SlotTableWriter slots, EntryCardHolder emitsList, ErrorContext tracker) {
        Object impressionStore = input.getObject(0);
        ObjectPairFunction trackerView = (ObjectPairFunction) input.getObject(1);
        // Object 0 is the value and object 1 is the function, but apply takes them in the opposite
        // order.
        output.apply(trackerView, impressionStore);
    }

    public ValueWriter2(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }
}
