package unnamed;

import android.util.Log;

/** A callback for fire-and-forget calls: the result is only logged. */
public final class ResultCallback12 implements ResultCallback {
    @Override
    public void onResult(Object result) {
        Log.d("ResultCallback", "result: " + result);
    }
}
