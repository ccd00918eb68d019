/*
 * Change operation whose execute only calls flush on the slot table writer it is given. DEFAULT is
 * a shared instance built with base arguments 0, 0 and 3.
 */
package unnamed;

public final class PassthroughRenderer extends ChangeOperation {

    public static final PassthroughRenderer DEFAULT;

    static {
        DEFAULT = new PassthroughRenderer(0, 0, 3);
    }

    public PassthroughRenderer(int primary, int secondary, int flags) {
        super(primary, secondary, flags);
    }

    @Override
    public final void execute(OperationArgs context, NodeApplier partialTicks, SlotTableWriter drawContext, EntryCardHolder markSkipCache, ErrorContext skipEntries) {
        drawContext.flush();
    }
}
