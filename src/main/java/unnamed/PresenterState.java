package unnamed;

import android.os.Looper;

/**
 * State shared by the fingerprint dialog and its host: the dialog state (0 hidden, 1 touch the
 * sensor, 2 error, 3 done), the help message, the result holder, the text handler and whether the
 * authentication is complete.
 */
public final class PresenterState {
    public int dialogState;
    public boolean completed;
    public w24 resultData;
    public CommonUtils handler;

    public void setState(int state) {
        dialogState = state;
    }

    public void complete(boolean done) {
        completed = done;
    }

    /** Sets the result at once on the main thread, else posts it there. */
    public static void postResult(w24 holder, Object value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            holder.setValue(value);
        } else {
            holder.postValue(value);
        }
    }
}
