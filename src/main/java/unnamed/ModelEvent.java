package unnamed;

import android.os.Handler;

/** The main-thread dispatcher built on a Handler; immediate is the variant that runs at once when already on the main thread. */
public final class ModelEvent {
    public final Handler handler;
    public final boolean isImmediate;
    public final ModelEvent immediate;

    public ModelEvent(Handler handler) {
        this.handler = handler;
        this.isImmediate = false;
        this.immediate = new ModelEvent(handler, this);
    }

    private ModelEvent(Handler handler, ModelEvent normal) {
        this.handler = handler;
        this.isImmediate = true;
        this.immediate = this;
    }

    public void dispatch(Runnable block) {
        if (isImmediate && handler.getLooper().getThread() == Thread.currentThread()) {
            block.run();
        } else {
            handler.post(block);
        }
    }
}
