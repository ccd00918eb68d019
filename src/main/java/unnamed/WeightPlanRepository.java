package unnamed;

/** Reads the plan of the active goal (WeightPlanRepositoryImpl). */
public interface WeightPlanRepository {
}
