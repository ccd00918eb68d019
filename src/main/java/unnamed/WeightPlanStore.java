package unnamed;

/** Module key of the plan tab's data source (WeightPlanRepositoryImpl); the tab observes it. */
public interface WeightPlanStore extends Product2 {
}
