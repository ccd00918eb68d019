package unnamed;

import android.content.Intent;

/**
 * What a screen started for a result handed back: its result code (-1 is Activity.RESULT_OK)
 * and the optional intent with its extras. ResultContract parses returned results into it.
 */
public final class ActivityOutcome {
    public final int resultCode;
    public final Intent data;

    public ActivityOutcome(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public String toString() {
        return "ActivityOutcome{resultCode=" + resultCode + ", data=" + data + '}';
    }
}
