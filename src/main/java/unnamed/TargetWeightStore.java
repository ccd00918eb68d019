package unnamed;

/**
 * Where the weight-plan wizard keeps the height it ends with (cm; the first field of the plan's
 * WeightGoalState, which the first commit names targetWeight): the profile's height.
 */
public class TargetWeightStore implements TargetWeightRepository {

    public final void setTargetWeight(Float heightCm) {
        ((ExportCache) Modules.getInstance(HeightStore.class)).save(heightCm);
    }
}
