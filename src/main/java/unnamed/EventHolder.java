package unnamed;

/**
 * The pointer input event being dispatched, as handed to the pointer handlers: event holds the
 * platform event (a MotionEventWrapper around the MotionEvent).
 */
public final class EventHolder {
    public Object event;
}
