/*
 * Wraps a Gson LinkedTreeMap and makes equality and hashing follow that map's contents.
 */
package unnamed;

import com.google.gson.internal.LinkedTreeMap;

public final class SettingsWrapper extends AbstractMarker {
    public final LinkedTreeMap settings;

    public SettingsWrapper() {
        SortComparator comparator = new SortComparator(12);
        this.settings = new LinkedTreeMap(false);
    }

    public final boolean equals(Object obj) {
        // Any object that is not a SettingsWrapper is unequal, and hashCode uses the same map, so
        // equal wrappers get equal hashes.
        return obj == this || ((obj instanceof SettingsWrapper) && ((SettingsWrapper) obj).settings.equals(this.settings));
    }

    public final int hashCode() {
        return this.settings.hashCode();
    }
}
