package unnamed;

import androidx.lifecycle.MutableLiveData;

/** A live result value of the biometric prompt (set on the main thread, observed by the host). */
public class w24 extends MutableLiveData<Object> {
}
