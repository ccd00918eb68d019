package unnamed;

import android.view.Choreographer;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * The frame clock of the UI dispatcher: frames come from the choreographer, and work waiting for
 * a frame is queued on the dispatcher when it runs on the dispatcher's thread.
 */
public final class UiFrameClock extends AbstractCoroutineContextElement {
    /** The key the frame clock is found under in a coroutine context. */
    public static final CoroutineContext.Key KEY = new CoroutineContext.Key() {
    };
    public final Choreographer choreographer;
    public final ChoreographerExecutor dispatcher;

    public UiFrameClock(Choreographer choreographer, ChoreographerExecutor dispatcher) {
        super(KEY);
        this.choreographer = choreographer;
        this.dispatcher = dispatcher;
    }
}
