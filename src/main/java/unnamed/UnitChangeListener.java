package unnamed;

import com.bradevan.data.entities.assets.PhotoType;

/** Told when the photo section of an entry gains or loses the photo of one body side. */
public interface UnitChangeListener {
    void onPhotoAdded(PhotoType type, Photo photo);

    void onPhotoRemoved(PhotoType type);
}
