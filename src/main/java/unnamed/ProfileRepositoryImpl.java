/*
 * Reads and writes the profile through AppPreferences on every call and keeps no fields of its
 * own. Each setter changes or clears the stored value first and then calls newToken from
 * MainThreadDispatcher.
 */
package unnamed;

import java.time.LocalDate;

/**
 * Keeps the profile in the settings PROFILE_DATE_OF_BIRTH (ISO date) and PROFILE_HEIGHT (cm, -1
 * while unset).
 */
public final class ProfileRepositoryImpl extends MainThreadDispatcher implements ProfileRepository, ProfileModule, ProfileService {

    public ProfileRepositoryImpl() {
    }

    @Override
    public java.util.List getSources() {
        // There are no sources to connect to; the profile changes only through the setters here.
        return java.util.Collections.emptyList();
    }

    @Override
    public LocalDate getBirthday() {
        final String stored = AppPreferences.get(AppPreferences.profileDateOfBirth);
        // Stored text that is not an ISO date makes LocalDate.parse throw DateTimeParseException.
        return stored == null ? null : LocalDate.parse(stored);
    }

    public LocalDate getBirthDate() {
        return getBirthday();
    }

    public void setBirthDate(LocalDate date) {
        if (date == null) {
            AppPreferences.remove(AppPreferences.profileDateOfBirth);
        } else {
            AppPreferences.put(AppPreferences.profileDateOfBirth, date.toString());
        }
        // Both branches reach this call, so clearing the date and setting it end the same way.
        newToken();
    }

    @Override
    public Float getHeight() {
        final float height = AppPreferences.get(AppPreferences.profileHeight);
        // Any stored value of 0 or below, including the -1 unset marker, comes back as null.
        return height > 0f ? height : null;
    }

    @Override
    public Float getLatestValue() {
        return getHeight();
    }

    public void setHeight(Float height) {
        if (height == null) {
            AppPreferences.remove(AppPreferences.profileHeight);
        } else {
            AppPreferences.put(AppPreferences.profileHeight, height);
        }
        newToken();
    }
}
