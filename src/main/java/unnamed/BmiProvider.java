package unnamed;

import java.util.List;

/** Module key of the BMI data (see BmiPresenter): it depends on the profile and the weight entries. */
public interface BmiProvider {
    List dependencies();
}
