package unnamed;

/** How the image is scaled in the crop view. */
public enum CropScaleType {
    FIT_CENTER, CENTER, CENTER_CROP, CENTER_INSIDE
}
