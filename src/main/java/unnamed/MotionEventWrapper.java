package unnamed;

/**
 * A touch event with the two values it was delivered with (listener and settings).
 */
public final class MotionEventWrapper {
    public Object motionEvent;
    public Object first;
    public Object second;
}
