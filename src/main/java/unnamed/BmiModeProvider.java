package unnamed;


/** Module key of the chosen BMI display mode (points or weight). */
public interface BmiModeProvider {
}
