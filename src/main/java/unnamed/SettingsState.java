/*
 * Gathers a settings screen's config rectangle, a dirty flag, eight Priority settings and two
 * Scheduler option sets.
 */
package unnamed;

public final class SettingsState {
    public FloatRect config;
    public boolean dirty;
    public Priority heightSetting;
    public Priority weightSetting;
    public Priority goalSetting;
    public Priority bmiSetting;
    public Priority stepSetting;
    public Priority waterSetting;
    public Priority sleepSetting;
    public Priority extraSetting;
    public Scheduler primaryOptions;
    public Scheduler secondaryOptions;
}
