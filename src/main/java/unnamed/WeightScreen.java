package unnamed;

/** The weight tab of the main screen (see WeightFragment). */
public interface WeightScreen {
}
