/*
 * Sequence item with an id whose execute does nothing; construction passes the sequencer's owner
 * and the next SequenceHolder.counter value to SequencedItem.
 */
package unnamed;

public class SequencedTask extends SequencedItem {
    public final long id;

    public SequencedTask(long id, long delayMillis, String name, TaskSequencer sequencer) {
        super(sequencer.owner, SequenceHolder.counter.incrementAndGet());
        this.id = id;
    }

    @Override
    public final void execute() {}
}
