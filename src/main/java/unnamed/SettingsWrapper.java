package unnamed;

public final class SettingsWrapper extends AbstractMarker {
    public final SettingsTable settings;

    public SettingsWrapper() {
        SortComparator comparator = SettingsTable.COMPARATOR;
        this.settings = new SettingsTable(false);
    }

    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof SettingsWrapper) && ((SettingsWrapper) obj).settings.equals(this.settings));
    }

    public final int hashCode() {
        return this.settings.hashCode();
    }
}
