/*
 * Builds a lookup from TitleDisplayMode ordinals to switch case numbers 1 and 2; any other ordinal
 * stays 0.
 */
package unnamed;

public abstract class ContentTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$ContentType;

    static {
        int[] map = new int[TitleDisplayMode.values().length];
        // NoSuchFieldError is caught so that a constant missing at run time leaves its slot at 0
        // instead of failing class initialization.
        try {
            map[TitleDisplayMode.Title.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[TitleDisplayMode.TitleAndDescription.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$unnamed$ContentType = map;
    }
}
