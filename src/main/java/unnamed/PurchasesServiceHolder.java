package unnamed;

public interface PurchasesServiceHolder extends ServiceContract, DataSourceHandle {
    static WeightRepository getInstance() {
        // Returns what Modules holds for WeightRepository, cast to that type.
        return (WeightRepository) Modules.getInstance(WeightRepository.class);
    }

    /** The measurement entries of a type, for the trend statistics. */
    static MeasurementEntryDao entryDao() {
        return new MeasurementEntryDao();
    }
}
