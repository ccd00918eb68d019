/*
 * Builds one shared Config from 17 and creates a PolymorphicAdapter once, at class load.
 */
package unnamed;

public abstract class ConfigHolder3 {
    public final static Config CONFIG = new Config(17);

    static {
        new PolymorphicAdapter();
    }
}
