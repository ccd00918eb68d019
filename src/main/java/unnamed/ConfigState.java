/*
 * Process-wide mutable holder: state starts null, and major and minor start at zero.
 */
package unnamed;

public final class ConfigState {

    public final static ConfigState INSTANCE;
    public StreakData state;
    public int major;
    public int minor;

    static {
        INSTANCE = new ConfigState();
    }
}
