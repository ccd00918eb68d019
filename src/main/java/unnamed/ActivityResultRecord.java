package unnamed;

import android.content.Intent;

/** The result of an activity started for a result: its result code (q) and data intent (y). */
public final class ActivityResultRecord {
    public final int q;
    public final Intent y;

    public ActivityResultRecord(int resultCode, Intent data) {
        this.q = resultCode;
        this.y = data;
    }
}
