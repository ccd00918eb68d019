/*
 * Mutable settings row: an on/off flag with a title and a description.
 */
package unnamed;

public final class SettingsEntry {
    public boolean enabled;
    public String title;
    public String description;
}
