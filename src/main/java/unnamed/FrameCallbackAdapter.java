/*
 * Bridges a Choreographer frame callback to a consumer. Each frame time is run through the
 * transformer, and the result is handed to the consumer through i.
 */
package unnamed;

import android.view.Choreographer;

public final class FrameCallbackAdapter implements Choreographer.FrameCallback {

    public final CancellableContinuationAdapter consumer;
    public final Transformer4 source;

    public FrameCallbackAdapter(CancellableContinuationAdapter consumer, FrameTimer timer, Transformer4 source) {
        this.consumer = consumer;
        this.source = source;
    }

    @Override
    public final void doFrame(long frameTime) {
        Object v;
        Transformer4 transformer = this.source;
        try {
            v = transformer.transform(frameTime);
        } catch (Throwable throwable) {
            v = new ErrorResult2(throwable);
        }
        consumer.i(v);
    }
}
