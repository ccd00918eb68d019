/*
 * Holds tables that translate the enum ordinals of Profile.Initializer and GenderSelector into the
 * 1-based case labels used by switch statements. Each table is filled once when the class is
 * initialized. A slot left unset stays 0, which matches no case label.
 */
package unnamed;

public abstract class SwitchMaps {
    public static final int[] $SwitchMap$unnamed$Profile$Initializer;
    public static final int[] $SwitchMap$unnamed$GenderSelector;

    // Maps enum ordinals to the case labels used by switch statements.
    static {
        int[] initializerOrdinals = new int[Profile.Initializer.values().length];
        try {
            initializerOrdinals[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            initializerOrdinals[2] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            initializerOrdinals[3] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            // Ordinal 1 is filled last and mapped to label 4, so a switch on that constant takes
            // case 4.
            initializerOrdinals[1] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$unnamed$Profile$Initializer = initializerOrdinals;
        int[] genderOrdinals = new int[GenderSelector.values().length];
        try {
            // Ordinal 1 gets label 1 and ordinal 0 gets label 2, the reverse of their declared
            // order.
            genderOrdinals[1] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            genderOrdinals[0] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$unnamed$GenderSelector = genderOrdinals;
    }
}
