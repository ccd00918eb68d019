package unnamed;

/** A source of weight entries that hands its first state to a callback (see AssetDataRepository). */
public interface WeightDataSource {
    void fetchInitialState(ResultCallback2 callback);
}
