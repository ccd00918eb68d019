/*
 * Base for singly linked nodes with a timestamp, whose subclasses define withTimestamp and
 * setNext.
 */
package unnamed;

public abstract class TimedNode {
    public long timestamp;
    public TimedNode next;

    public TimedNode(long timestamp) {
        this.timestamp = timestamp;
    }

    public abstract TimedNode withTimestamp(long timestamp);
    public abstract void setNext(TimedNode next);
}
