package unnamed;

/** Module key of the weight history's repository (WeightHistoryRepositoryImpl). */
public interface WeightHistoryRepository {
}
