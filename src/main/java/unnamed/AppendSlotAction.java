/*
 * Appends one value slot for the group a GroupAnchor marks, and works only while the slot editor
 * is not inserting. An ObserverHolder value is also pushed onto the entry card holder's cornerPath
 * stack and added to its tempPoint list. The new slot goes at the data start of the group at the
 * anchor index plus one. The editor's slot cursor is parked there for the insert, then restored,
 * shifted by one when it lay at or after that point.
 */
package unnamed;

public final class AppendSlotAction extends ChangeOperation {
    public static final AppendSlotAction INSTANCE = new AppendSlotAction(0, 2, 1);

    public AppendSlotAction(int i, int i0, int i1) {
        super(i, i0, i1);
    }

    @Override
    public final void append(OperationArgs args, NodeApplier applier, SlotEditor slots, EntryCardHolder entryCardHolder, OperationContext context) {
        GroupAnchor anchor = (GroupAnchor) args.getObject(0);
        Object value = args.getObject(1);
        if (value instanceof ObserverHolder) {
            ObserverHolder holder = (ObserverHolder) value;
            ((FixedStack) entryCardHolder.cornerPath).push(holder);
            ((ValueList) entryCardHolder.tempPoint).add(holder);
        }
        // A nonzero insertCount means an insert is in progress, and this action fails then.
        if (slots.insertCount != 0) {
            RuntimeChecks.fail("Can only append a slot if not current inserting");
        }
        int currentSlot = slots.currentSlot;
        int currentSlotEnd = slots.currentSlotEnd;
        int anchorIndex = slots.anchorIndex(anchor);
        int address = slots.groupAddress(anchorIndex + 1);
        int dataIndex = slots.dataIndex(slots.groups, address);
        // The cursor and its end both sit on dataIndex while insertSlots runs; the saved values
        // are put back afterwards.
        slots.currentSlot = dataIndex;
        slots.currentSlotEnd = dataIndex;
        slots.insertSlots(1, anchorIndex);
        // The inserted slot shifts the saved positions when they lie at or after it
        int newSlot = (currentSlot >= dataIndex) ? currentSlot + 1 : currentSlot;
        // Only currentSlot is compared, so the end moves with it; e.g. saved 7 and 9 with
        // dataIndex 5 become 8 and 10, while dataIndex 8 leaves them at 7 and 9.
        int newSlotEnd = (currentSlot >= dataIndex) ? currentSlotEnd + 1 : currentSlotEnd;
        // The gap just opened at dataIndex receives the value.
        slots.data[dataIndex] = value;
        slots.currentSlot = newSlot;
        slots.currentSlotEnd = newSlotEnd;
    }
}
