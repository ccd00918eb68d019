/*
 * Takes a value record, a writer and an event from fixed argument slots. It has the writer emit,
 * for that event, a value built from the record, the event and the input reader.
 */
package unnamed;

public final class DefaultTransformer extends AbstractTransformer {
    /**
     * Shared instance whose three numbers are passed unchanged to AbstractTransformer.
     */
    public static final DefaultTransformer DEFAULT = new DefaultTransformer(0, 3, 1);

    @Override // unnamed.AbstractTransformer
    public final void transform(ArgumentList argumentList, OutputSink outputSink, InputReader inputReader, EntryCardHolder entryCardHolder, TransformContext transformContext) {
        // Slots 0, 1 and 2 must hold a ValueRecord, a ValueWriter and an EventWrapper; a wrong
        // type throws ClassCastException.
        ValueRecord valueRecord = (ValueRecord) argumentList.get(0);
        EventWrapper eventWrapper = (EventWrapper) argumentList.get(2);
        ((ValueWriter) argumentList.get(1)).write(eventWrapper, ValueFactory.create(valueRecord, eventWrapper, inputReader, null), outputSink);
    }

    public DefaultTransformer(int first, int second, int third) {
        super(first, second, third);
    }
}
