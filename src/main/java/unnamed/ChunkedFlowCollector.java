/*
 * Handles each incoming long by building a StateEntry from the key, the combiner and the animation
 * source's current context and value. It runs one BufferBase step on that entry and then publishes
 * it through the shared EntryRef holder. Every call replaces holder.value, so the holder refers to
 * the entry from the latest input.
 */
package unnamed;

public final class ChunkedFlowCollector implements Transformer4 {

    public final EntryRef holder;
    public final Object key;
    public final AnimationSource source;
    public final EntryCombiner combiner;
    public final StateHolder stateHolder;
    public final float timeout;
    public final Transformer4 downstream;

    public ChunkedFlowCollector(EntryRef holder, Object key, AnimationSource source, EntryCombiner combiner, StateHolder stateHolder, float timeout, Transformer4 downstream) {

        this.holder = holder;
        this.key = key;
        this.source = source;
        this.combiner = combiner;
        this.stateHolder = stateHolder;
        this.timeout = timeout;
        this.downstream = downstream;
    }


    @Override
    public final Object transform(Object input) {

        // Unboxes the input; a null or non-Long input throws here.
        long longValue = (Long)input;

        AnimationSource source = this.source;
        AnimationContext currentContext = source.getContext();
        Object currentValue = source.getValue();

        StateHolder stateHolder = this.stateHolder;
        ListenQuickBooksStatus listenerWrapper = new ListenQuickBooksStatus(stateHolder, 0);

        Object key = this.key;
        EntryCombiner combiner = this.combiner;

        StateEntry entry = new StateEntry(
            key,
            currentContext,
            combiner,
            longValue,
            currentValue,
            longValue,
            listenerWrapper
        );

        // The entry is stepped before it is published, so holder only receives it after its first
        // step has run.
        BufferBase.step(
            entry,
            longValue,
            this.timeout,
            source,
            stateHolder,
            this.downstream
        );

        this.holder.value = entry;

        return UnitValue.UNIT;
    }
}
