package unnamed;

import java.time.LocalDate;

/**
 * The user's profile: date of birth and height (cm); null while not set.
 */
public interface ProfileRepository extends Product2 {
    LocalDate getBirthday();

    Float getHeight();

    /** The last stored height. */
    Float getLatestValue();
}
