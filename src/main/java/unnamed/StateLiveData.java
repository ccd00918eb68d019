package unnamed;

import androidx.lifecycle.MutableLiveData;

/** Live data of the state of a background task (success or failure). */
public final class StateLiveData extends MutableLiveData<Object> {
}
