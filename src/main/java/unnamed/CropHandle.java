package unnamed;

/**
 * The part of the crop window a touch grabs (CropBounds.getTouchedHandle): a corner or an edge
 * resizes the window, the centre moves it.
 */
public enum CropHandle {
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT,
    LEFT,
    TOP,
    RIGHT,
    BOTTOM,
    CENTER
}
