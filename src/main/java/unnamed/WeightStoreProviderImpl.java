package unnamed;


/** The bound WeightStoreProvider: the entries' store and look-ups by day. */
public final class WeightStoreProviderImpl implements WeightStoreProvider {
    public final HistoryStoreImpl store = new HistoryStoreImpl();
}
