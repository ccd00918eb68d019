/*
 * Takes a list of photo types and passes it to a two-argument consumer with the type to use,
 * keeping the requested type when the list holds it.
 */
package unnamed;

import com.bradevan.data.entities.assets.PhotoType;

import java.util.List;

public class PhotoTypeCallback implements ResultCallback2 {
    public final Consumer2 callback;
    public final PhotoType photoType;

    public PhotoTypeCallback(PhotoTypeHost host, Consumer2 callback, PhotoType photoType) {
        this.callback = callback;
        this.photoType = photoType;
    }

    @Override
    public final void onResult(Object obj) {
        List<PhotoType> photoTypes = (List<PhotoType>) obj;
        // An empty list yields (null, null) rather than an empty list, so the consumer gets no
        // type at all.
        if (photoTypes.isEmpty()) {
            this.callback.accept(null, null);
            return;
        }
        // Fall back to the first available type when the requested one is not in the list.
        PhotoType confirmedPhotoType = !photoTypes.contains(this.photoType) ? photoTypes.get(0) : this.photoType;
        this.callback.accept(photoTypes, confirmedPhotoType);
    }
}
