/*
 * Process-wide mutable holder: status starts as ReferencePair.DEFAULT, and title, subtitle and
 * footer start null.
 */
package unnamed;

public final class ConfigHolder2 {

    public final static ConfigHolder2 INSTANCE;
    public ReferencePair status;
    public String title;
    public String subtitle;
    public String footer;

    static {
        ConfigHolder2 configHolder2;
        configHolder2 = new ConfigHolder2();
        configHolder2.status = ReferencePair.DEFAULT;
        INSTANCE = configHolder2;
    }
}
