package unnamed;

public abstract class SwitchMapHolder2 {
    // Maps MappedKind ordinals to switch case labels.
    public static final int[] $SwitchMap$unnamed$MappedKind;

    static {
        // Sized by the enum's constant count. Only ordinal 4 maps to case 1, and all other
        // ordinals stay 0.
        int[] is = new int[MappedKind.values().length];
        try {
            is[4] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$MappedKind = is;
    }
}
