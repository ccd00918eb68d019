/*
 * Mutable holder pairing a PointerInputChange with a timestamp and pending flag.
 */
package unnamed;

public final class TimedState {
    public PointerInputChange stateMachine;
    public long timestamp;
    public boolean pending;
}
