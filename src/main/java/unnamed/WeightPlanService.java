package unnamed;

/** Module key of the weight-plan data the plan screens depend on. */
public interface WeightPlanService extends Product2 {
}
