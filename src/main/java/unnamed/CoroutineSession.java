package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.ContextAwareHelper;

import java.util.concurrent.Executor;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A component activity with the helpers its start-up uses: context-available listeners, the
 * reporter of the first full draw and the executor that reports it, and the executor of its jobs.
 */
public class CoroutineSession extends ComponentActivity {
    public final ContextAwareHelper contextAwareHelper = new ContextAwareHelper();
    public final Lazy drawReporter = LazyKt.lazy(DrawReporter::new);
    public final Executor reportFullyDrawnExecutor = new FrameDrawExecutor(this);
    public final Executor dispatcher = Runnable::run;
}
