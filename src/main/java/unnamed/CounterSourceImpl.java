package unnamed;

/** A counter kept in memory; incremented by its owner. */
public final class CounterSourceImpl implements CounterSource {
    private int count;

    public synchronized int getCount() {
        return this.count;
    }

    public synchronized void increment() {
        this.count++;
    }
}
