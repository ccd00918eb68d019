package unnamed;

import android.content.Intent;

/** What a screen opened for a result gave back: its result code and data. */
public final class ResultData {
    public final int resultCode;
    public final Intent data;

    public ResultData(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
