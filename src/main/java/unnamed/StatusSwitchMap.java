package unnamed;

public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$unnamed$CheckStatus;

    static {
        // Maps CheckStatus ordinals to case numbers 1 and 2; other constants stay 0. A missing
        // constant at runtime leaves its slot at 0 instead of failing.
        int[] ordinals = new int[CheckStatus.values().length];
        try {
            ordinals[CheckStatus.NOT_CHECKED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CheckStatus.NOT_FOUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$CheckStatus = ordinals;
    }
}
