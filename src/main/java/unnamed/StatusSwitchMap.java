package unnamed;

public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$unnamed$CheckStatus;

    static {
        // Maps CacheStatus ordinals to case numbers 1 and 2; other constants stay 0. A missing
        // constant at runtime leaves its slot at 0 instead of failing.
        int[] ordinals = new int[CacheStatus.values().length];
        try {
            ordinals[CacheStatus.NOT_CHECKED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CacheStatus.NOT_FOUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$CheckStatus = ordinals;
    }
}
