package unnamed;

public final class NoOpRenderer extends ChangeOperation
{
    public static final NoOpRenderer DEFAULT;
    
    static {
        // Shared default instance built with the arguments 0, 0 and 3.
        DEFAULT = new NoOpRenderer(0, 0, 3);
    }
    
    /**
     * Changes nothing itself: tells the applier that its current node is reused.
     */
    @Override
    public final void execute(final OperationArgs renderPass, final NodeApplier target, final SlotTableWriter renderState, final EntryCardHolder entryCardHolder, final ErrorContext renderOptions) {
        target.onReuse();
    }

    public NoOpRenderer(final int first, final int second, final int third) {
        super(first, second, third);
    }
}
