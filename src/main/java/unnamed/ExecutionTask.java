package unnamed;

import java.util.Map;

/** Runs an API request of a store with its parameters, then transforms and combines the result. */
public final class ExecutionTask implements Runnable {
    public final FragmentStore store;
    public final ApiRequest request;
    public final Map params;
    public final Transformer4 transformer;
    public final Combiner3 combiner;

    public ExecutionTask(FragmentStore store, ApiRequest request, Map params, Transformer4 transformer, Combiner3 combiner) {
        this.store = store;
        this.request = request;
        this.params = params;
        this.transformer = transformer;
        this.combiner = combiner;
    }

    @Override
    public void run() {
        this.transformer.transform(this.request);
    }
}
