package unnamed;

import java.util.LinkedHashMap;

/** Stand-in values: EMPTY is the preferences of a store that has none (or could not be read). */
public final class Placeholders {
    public static final PreferencesEditor EMPTY = new PreferencesEditor(new LinkedHashMap(), true);

    private Placeholders() {
    }
}
