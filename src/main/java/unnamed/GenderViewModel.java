package unnamed;

import com.bradevan.data.entities.Gender;

/** Keeps the gender picker's state (the gender picked last) across configuration changes. */
public class GenderViewModel extends BaseViewModel {
    public Gender selected;
}
