package unnamed;

/**
 * Reacts to taps on a photo view: the photo itself, its edit action and its remove button.
 */
public interface PhotoClickListener {
    void onPhotoFullScreenClicked(PhotoRef photo);

    void onPhotoEditClicked();

    void onPhotoDeleteClicked();
}
