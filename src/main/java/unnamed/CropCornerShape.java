package unnamed;

/** Shape of the crop window's corners. */
public enum CropCornerShape {
    RECTANGLE, OVAL
}
