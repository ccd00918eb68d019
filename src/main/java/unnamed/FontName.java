package unnamed;

/** A font name of a paywall (an alias that the paywall's fonts config maps to a font). */
public final class FontName {
    private FontName() {
    }

    /** toString of a font alias. */
    public static String describe(String name) {
        return "FontAlias(value=" + name + ")";
    }
}
