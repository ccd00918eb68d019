package unnamed;

import com.shawnlin.numberpicker.NumberPicker;

import java.lang.reflect.Method;

/** A number picker wheel turned as the user turns it: it settles on the index the way a scroll ends, and its listener hears the new value. */
public final class Wheels {
    private Wheels() {
    }

    public static void settle(NumberPicker wheel, int index) {
        try {
            final Method settle = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
            settle.setAccessible(true);
            settle.invoke(wheel, index, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
