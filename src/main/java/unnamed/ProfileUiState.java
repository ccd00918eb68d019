package unnamed;

import com.bradevan.data.entities.Gender;
import com.bradevan.view.common.MeasureUnit;

import java.time.DayOfWeek;
import java.time.LocalDate;

/**
 * What the profile screen shows: date of birth, gender, height (cm) with the unit it is shown in,
 * and the first day of the week for the date picker. EMPTY (also DEFAULT) stands for "not loaded".
 */
public final class ProfileUiState {
    public static final ProfileUiState DEFAULT = new ProfileUiState();
    public static final ProfileUiState EMPTY = DEFAULT;

    public LocalDate birthDate;
    public Gender gender;
    public Float height;
    public MeasureUnit heightUnit;
    public DayOfWeek firstDayOfWeek;
}
