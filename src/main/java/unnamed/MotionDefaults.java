/*
 * Holds two shared constants that a static initializer builds once, when the class loads.
 */
package unnamed;

public abstract class MotionDefaults {
    public static final ColorPair spec;
    public static final SwitchableFactory factory;

    static {
        final IndexedFunction function = new IndexedFunction(25);
        factory = new SwitchableFactory(0, function);
        final long color = BackgroundState.fromArgb((int) 4282550004L);
        // Pairs the color with its withAlpha variant at 0.4.
        spec = new ColorPair(color, BackgroundState.withAlpha(0.4f, color));
    }
}
