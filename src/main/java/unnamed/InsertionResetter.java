/*
 * Resets a slot editor's cursor to the start of its contents and refuses to do so while an
 * insertion is in progress.
 */
package unnamed;

public final class InsertionResetter extends BaseResetter {

    public static final InsertionResetter DEFAULT = new InsertionResetter(0, 0, 3);

    public InsertionResetter(int durationInMs, int easingCurve, int n) {
        super(durationInMs, easingCurve, n);
    }

    @Override
    public final void reset(ArgumentReader slots, NodeApplier applier, SlotEditor rememberManager, EntryCardHolder rememberObserver, ErrorContext styleResolver) {
        if (rememberManager.insertCount != 0) {
            RuntimeChecks.fail("Cannot reset when inserting");
        }
        rememberManager.prepareReset();
        rememberManager.currentGroup = 0;
        // The end excludes the gap, so it counts only stored groups; for example, capacity 32 with
        // a gap length of 12 gives an end of 20.
        rememberManager.currentGroupEnd = rememberManager.capacity() - rememberManager.gapLength;
        rememberManager.currentSlot = 0;
        rememberManager.currentSlotEnd = 0;
        rememberManager.nodeCount = 0;
    }
}
