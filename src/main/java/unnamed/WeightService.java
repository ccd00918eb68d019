package unnamed;

/** Module key of the displayed-weight setting (bound to WeightServiceImpl). */
public interface WeightService {
}
