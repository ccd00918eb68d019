package unnamed;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/** A live value that can be set from any thread. */
public class MutableObservableValue extends MutableLiveData<Object> {

    /** Sets the value at once on the main thread, else posts it there. */
    public void emit(Object value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }
}
