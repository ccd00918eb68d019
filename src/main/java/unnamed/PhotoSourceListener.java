package unnamed;

/** Told which photo type the user wants and whether it comes from the gallery (else the camera). */
public interface PhotoSourceListener {
    void onPhotoSelected(Object photoType, Object fromGallery);
}
