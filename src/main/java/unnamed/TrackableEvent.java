/*
 * A marker interface: an EventSource that adds no members of its own.
 */
package unnamed;

public interface TrackableEvent extends EventSource {}
