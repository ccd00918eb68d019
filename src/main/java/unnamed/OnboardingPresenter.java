package unnamed;

/** Module key of the weight-plan wizard's state (WeightPlanPresenter). */
public interface OnboardingPresenter extends Product2 {
}
