/*
 * Holds one mutable timestamp as a long, with no other state.
 */
package unnamed;

public final class TimestampedItem {
    public long timestamp;
}
