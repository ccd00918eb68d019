package unnamed;

import androidx.activity.result.ActivityResultCallback;

/**
 * Receives the result of a screen or picker started for a result (an ActivityOutcome, a Uri, a
 * list of Uris or a Boolean, depending on the contract it was registered with).
 */
public interface ActivityResultHandler extends ActivityResultCallback<Object> {
    void accept3(Object result);

    @Override
    default void onActivityResult(Object result) {
        accept3(result);
    }
}
