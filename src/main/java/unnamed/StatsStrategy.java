package unnamed;

/**
 * How one kind of statistics request is answered: the empty result to show until the answer
 * comes, and the work that delivers the answer to the sink.
 */
public interface StatsStrategy {
    WeightValueSource createResult(StatsRequest request);

    void execute(StatsRequest request, ResultSink resultSink);
}
