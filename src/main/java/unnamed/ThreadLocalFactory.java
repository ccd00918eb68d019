/*
 * Gives each thread its own initial value, chosen by kind. Kind 0 gives a CoroutineContext built
 * around a Choreographer-based executor for the calling thread's Looper. Kinds 1 to 5 give, in
 * order, a Random, a 1024-char buffer, Boolean.FALSE, a Counter at zero and a Long zero. Any other
 * kind also gets a Random.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.Random;

public final class ThreadLocalFactory extends ThreadLocal {
    public final int kind;

    public ThreadLocalFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        CoroutineContext contextElement = null;
        switch (this.kind) {
            case 0:
                Object defaultDispatcher = ChoreographerExecutor.DEFAULT_DISPATCHER;
                Choreographer instance = Choreographer.getInstance();
                // Kind 0 needs a Looper on the calling thread; without one, failIllegalState is
                // called with the message below.
                Looper looper = Looper.myLooper();
                if (looper != null) {
                    Handler handler = AppUtils.createHandler(looper);
                    ChoreographerExecutor choreographerExecutor = new ChoreographerExecutor(instance, handler);
                    contextElement = AttrUtils.combine(choreographerExecutor, choreographerExecutor.frameCallback);
                } else {
                    ModeSwitcher.failIllegalState("no Looper on this thread");
                }
                return contextElement;
            case 1:
                return new Random();
            case 2:
                return new char[1024];
            case 3:
                return Boolean.FALSE;
            case 4:
                // The counter is set to 0 explicitly before it is handed to the thread.
                Counter counter = new Counter();
                counter.value = 0;
                return counter;
            case 5:
                return 0L;
            default:
                return new Random();
        }
    }
}
