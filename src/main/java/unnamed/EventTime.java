package unnamed;

/**
 * A point in time in milliseconds since the epoch (Firebase Sessions' time of a session event,
 * e.g. SessionData's backgroundTime).
 */
public final class EventTime {
	public final long value;

	public EventTime(long value) {
		this.value = value;
	}

	/** The current wall-clock time. */
	public static EventTime now() {
		return new EventTime(System.currentTimeMillis());
	}

	@Override
	public final boolean equals(Object other) {
		return this == other || other instanceof EventTime && this.value == ((EventTime) other).value;
	}

	@Override
	public final int hashCode() {
		return Long.hashCode(this.value);
	}

	@Override
	public final String toString() {
		return "EventTime(value=" + this.value + ")";
	}
}
