/*
 * Callback interface that receives the new BMI mode when it changes.
 */
package unnamed;

import com.bradevan.data.entities.BmiMode;

public interface BmiModeListener {
    void onBmiModeChanged(BmiMode mode);
}
