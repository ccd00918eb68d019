package unnamed;

import com.bradevan.data.entities.BmiMode;

/** Module key of the chosen BMI display mode (points or weight). */
public interface BmiModeProvider {
    BmiMode getBmiMode();
}
