package unnamed;

/**
 * Makes the step controller of a weight-plan wizard screen: kinds 5 to 14 are the screens 1, 2,
 * 2A, 3, 4, 4A, 5, 6, 7 and 8 (WeightPlanStep numbers its steps without 4A, the BMI warning,
 * which has its own controller).
 */
public final class WeightPlanScreenProvider implements ValueProvider7 {
    public static final int[] STEP_OF_KIND = {0, 1, 2, 3, 4, 4, 5, 6, 7, 8};

    public final int kind;

    public WeightPlanScreenProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return kind == 10 ? new WeightPlanScreen4AStep() : new WeightPlanStep(STEP_OF_KIND[kind - 5]);
    }
}
