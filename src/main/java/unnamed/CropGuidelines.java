package unnamed;

/** When the crop window shows its guidelines. */
public enum CropGuidelines {
    OFF, ON_TOUCH, ON
}
