/*
 * Maps FontStyle3 ordinals to switch case numbers: NORMAL to 1, ITALIC to 2 and any other constant
 * to 0. NoSuchFieldError is caught per entry, so a missing constant only leaves its slot at 0.
 */
package unnamed;

public abstract class FontStyleSwitchMap {
    public static final int[] $SwitchMap$unnamed$FontStyle3;

    static {
        int[] iArr = new int[FontStyle3.values().length];
        try {
            iArr[FontStyle3.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[FontStyle3.ITALIC.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$unnamed$FontStyle3 = iArr;
    }
}
