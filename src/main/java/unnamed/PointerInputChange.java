/*
 * Holds one pointer's state for an input frame: current and previous uptime, position and pressed
 * flag, plus pressure, type, scroll, zoom and pan, with optional historical samples. Positions and
 * offsets are packed into longs and printed through Duration2.format. Apart from history,
 * consumption is the only mutable state. When delegate is set, consume and isConsumed follow the
 * chain, so linked changes share the state of the last change in it.
 */
package unnamed;

import java.util.ArrayList;

public final class PointerInputChange {
    // when set, consumption is forwarded to this change
    public PointerInputChange delegate;
    /**
     * Set only by consume; both consumed and wasConsumed start from the constructor's consumed
     * argument.
     */
    public boolean consumed;
    public final long id;
    /**
     * Null when the shorter constructor is used; toString then prints an empty list.
     */
    public ArrayList historical;
    public long historicalOffset;
    public final int type;
    public boolean wasConsumed;
    public final long uptimeMillis;
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;
    public final long scrollDelta;
    public final float scaleFactor;
    public final long panOffset;

    /**
     * Stores the history and its offset after delegating; the delegated call always passes
     * consumed as false, so a change built with history starts unconsumed.
     */
    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, int type, ArrayList historical, long scrollDelta, float scaleFactor, long panOffset, long historicalOffset) {
        this(id, uptimeMillis, position, pressed, pressure, previousUptimeMillis, previousPosition, previousPressed, false, type, scrollDelta, scaleFactor, panOffset);
        this.historical = historical;
        this.historicalOffset = historicalOffset;
    }

    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, boolean consumed, int type, long scrollDelta, float scaleFactor, long panOffset) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
        this.scrollDelta = scrollDelta;
        this.scaleFactor = scaleFactor;
        this.panOffset = panOffset;
        // Starts at 0 and is replaced only by the longer constructor.
        this.historicalOffset = 0L;
        this.consumed = consumed;
        this.wasConsumed = consumed;
    }

    /**
     * Walks the delegate chain to its end and marks only the last change; a change that has a
     * delegate keeps its own flags as they were.
     */
    public final void consume() {
        PointerInputChange delegate = this.delegate;
        if (delegate == null) {
            this.consumed = true;
            this.wasConsumed = true;
        } else if (delegate != null) {
            delegate.consume();
        }
    }

    /**
     * True when the last change in the chain has either flag set; for example, a change built with
     * consumed true reports true before any consume call.
     */
    public final boolean isConsumed() {
        PointerInputChange delegate = this.delegate;
        if (delegate != null) {
            return delegate.isConsumed();
        }
        return this.consumed || this.wasConsumed;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PointerInputChange(id=");
        sb.append((Object) PointerId.format(this.id));
        sb.append(", uptimeMillis=");
        sb.append(this.uptimeMillis);
        sb.append(", position=");
        sb.append((Object) Duration2.format(this.position));
        sb.append(", pressed=");
        sb.append(this.pressed);
        sb.append(", pressure=");
        sb.append(this.pressure);
        sb.append(", previousUptimeMillis=");
        sb.append(this.previousUptimeMillis);
        sb.append(", previousPosition=");
        sb.append((Object) Duration2.format(this.previousPosition));
        sb.append(", previousPressed=");
        sb.append(this.previousPressed);
        sb.append(", isConsumed=");
        // Printed through isConsumed, so it shows the delegate's state and not this object's own
        // fields.
        sb.append(isConsumed());
        sb.append(", type=");
        sb.append((Object) PointerType.format(this.type));
        sb.append(", historical=");
        Object obj = this.historical;
        if (obj == null) {
            obj = kotlin.collections.EmptyList.INSTANCE;
        }
        sb.append(obj);
        sb.append(", scrollDelta=");
        sb.append((Object) Duration2.format(this.scrollDelta));
        sb.append(", scaleFactor=");
        sb.append(this.scaleFactor);
        sb.append(", panOffset=");
        sb.append((Object) Duration2.format(this.panOffset));
        sb.append(')');
        return sb.toString();
    }
}
