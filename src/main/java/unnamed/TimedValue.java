/*
 * Wraps one value in a TimedNode; setNext copies another node's value, and withTimestamp copies
 * this value into a node stamped with the current snapshot id.
 */
package unnamed;

public final class TimedValue extends TimedNode {
	public Object value;

	public TimedValue(long j, Object obj) {
		super(j);
		this.value = obj;
	}

	@Override
	public final void setNext(TimedNode timedNode) {
		this.value = ((TimedValue) timedNode).value;
	}

	@Override
	public final TimedNode withTimestamp(long j) {
		return new TimedValue(Snapshots.current().getId(), this.value);
	}
}
