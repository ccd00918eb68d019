package unnamed;

/** Reads the weight entries for the goal flow (WeightEntryStoreImpl). */
public interface WeightEntryStore {
}
