package unnamed;

/** Module key the displayed-weight screen observes (bound to WeightServiceImpl). */
public interface WeightDisplayContract {
}
