package unnamed;

/** An item run in sequence by its owner: items with lower sequence numbers run first. */
public abstract class SequencedItem implements Comparable<SequencedItem> {
    public final Object owner;
    public final long sequence;

    public SequencedItem(Object owner, long sequence) {
        this.owner = owner;
        this.sequence = sequence;
    }

    public abstract void execute();

    @Override
    public int compareTo(SequencedItem other) {
        return Long.compare(this.sequence, other.sequence);
    }
}
