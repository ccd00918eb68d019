package unnamed;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;

/**
 * Collects the photos picked from the gallery one by one: each copied file joins the results and
 * the next picked uri is copied; the first failure ends the batch and goes to the final callback.
 */
public final class PhotoSelectCallback implements PhotoResultCallback {
    public final MultiComponent picker;
    public final ArrayList results;
    public final ArrayDeque pending;
    public final TaskCallback3 done;

    public PhotoSelectCallback(MultiComponent picker, ArrayList results, ArrayDeque pending, TaskCallback3 done) {
        this.picker = picker;
        this.results = results;
        this.pending = pending;
        this.done = done;
    }

    @Override
    public void onSuccess(Object file) {
        results.add((File) file);
        picker.pickPhoto(pending, results, done);
    }

    @Override
    public void onFailure(Object error) {
        done.onFailure(error);
    }

    @Override
    public void onError(Object error) {
        done.onFailure(error);
    }
}
