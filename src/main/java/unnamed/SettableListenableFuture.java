package unnamed;

import java.util.concurrent.Executor;

/** A future set from outside: x() makes it follow another future. */
public final class SettableListenableFuture extends o0 {
    public void x(o0 future) {
        follow(future);
    }

    public void a(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }
}
