/*
 * Holds the int constant NONE, which is set to 0 when the class initializes.
 */
package unnamed;

public abstract class ConfigConstants {

    public static final int NONE;

    static {
        NONE = 0;
        ConfigConstants.class.getClassLoader();
    }
}
