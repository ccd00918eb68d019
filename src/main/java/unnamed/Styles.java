/*
 * Holds three shared LambdaInstance values, primary, secondary and tertiary, each built once at
 * class initialisation from its StyleContent with the flag false.
 */
package unnamed;

public abstract class Styles {
    public static final LambdaInstance primary;
    public static final LambdaInstance secondary;
    public static final LambdaInstance tertiary;

    static {
        new LambdaInstance(-39202156, StyleContent.EXTRA, false);
        primary = new LambdaInstance(1582488484, StyleContent.PRIMARY, false);
        secondary = new LambdaInstance(414328099, StyleContent.SECONDARY, false);
        tertiary = new LambdaInstance(-1514016380, StyleContent.TERTIARY, false);
    }
}
