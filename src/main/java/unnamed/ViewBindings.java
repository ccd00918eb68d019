package unnamed;

import android.view.View;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/** Binding look-up (see androidx.viewbinding.ViewBindings) and the dispatcher over a task executor. */
public final class ViewBindings {

    private ViewBindings() {
    }

    public static View findChildViewById(View rootView, int id) {
        return ViewFinder.findChildViewById(rootView, id);
    }

    /** A coroutine dispatcher that runs its blocks on the executor. */
    public static CoroutineDispatcher bind(Executor executor) {
        return ExecutorsKt.from(executor);
    }
}
