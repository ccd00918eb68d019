package unnamed;

/** Module key of the store of the user's target weight (TargetWeightStore). */
public interface TargetWeightRepository {
}
