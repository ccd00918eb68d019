package unnamed;

/** Module key of the weight-plan wizard's height store (TargetWeightStore). */
public interface TargetWeightRepository {
}
