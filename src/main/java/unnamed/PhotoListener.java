package unnamed;

import com.bradevan.data.entities.assets.PhotoType;

import java.time.LocalDate;

/** Photo events of the entry list: a photo picked for a slot, and a photo opened full screen. */
public interface PhotoListener {
    void onPhotoSelected(PhotoType type, Photo photo);

    void onUnexpectedPhotoType(PhotoType type);

    void onPhotoFullScreenClicked(Photo photo, LocalDate date);
}
