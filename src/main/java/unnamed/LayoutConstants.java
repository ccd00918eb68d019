package unnamed;

import android.view.View;

/** Values of constraint-layout attributes given as an index in XML. */
public final class LayoutConstants {
    /** android:visibility in a constraint set: visible, invisible, gone. */
    public static final int[] KIND_VALUES = {View.VISIBLE, View.INVISIBLE, View.GONE};

    private LayoutConstants() {
    }
}
