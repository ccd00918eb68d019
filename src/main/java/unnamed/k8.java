package unnamed;

import android.content.Intent;

/** The result of an activity started for a result: its result code (q) and data intent (y). */
public final class k8 {
    public final int q;
    public final Intent y;

    public k8(int resultCode, Intent data) {
        this.q = resultCode;
        this.y = data;
    }
}
