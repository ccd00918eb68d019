package unnamed;

import java.time.LocalDate;

/**
 * The profile module bound to the CallbackMarker key: date of birth and height, read from and
 * written to the profile settings through ProfileRepositoryImpl.
 */
public class ExportCache implements CallbackMarker, ProfileRepository, HeightStore {
    public final ProfileRepositoryImpl profile = new ProfileRepositoryImpl();

    public ExportCache() {
    }

    @Override
    public LocalDate getBirthday() {
        return this.profile.getBirthday();
    }

    /** The date of birth (the profile summary shows its year). */
    public LocalDate getLatestDate() {
        return this.profile.getBirthday();
    }

    @Override
    public Float getHeight() {
        return this.profile.getHeight();
    }

    @Override
    public Float getLatestValue() {
        return this.profile.getHeight();
    }

    /** The height (the profile summary shows it). */
    public Float getLatestWeight() {
        return this.profile.getHeight();
    }

    public void save(Float height) {
        this.profile.setHeight(height);
    }
}
