package unnamed;

/** Attribute sets read by index: the photo view's own, and the libraries' that their code reads. */
public final class StyleableAttrs {

    private StyleableAttrs() {
    }

    /** Background colour, has corners, has remove button, aspect ratio, size. */
    public static final int[] PHOTO_VIEW = com.bradevan.R.styleable.PhotoView;

    /** An item of a colour state list: android:color, android:alpha, alpha, lStar. */
    public static final int[] STATE_ITEM = androidx.core.R.styleable.ColorStateListItem;

    public static final int[] ITEM_ATTRS = androidx.core.R.styleable.ColorStateListItem;

    /** android:thumb, tickMark, tickMarkTint, tickMarkTintMode. */
    public static final int[] SeekBarControls = androidx.appcompat.R.styleable.AppCompatSeekBar;

    /** A constraint set's custom attribute: its name and one typed value. */
    public static final int[] customAttribute = androidx.constraintlayout.widget.R.styleable.CustomAttribute;

    public static final int[] SHAPE_APPEARANCE_ATTRS = com.google.android.material.R.styleable.ShapeAppearance;

    /** A material radio button: buttonTint, rippleColor, useMaterialThemeColors (ids ascending). */
    public static final int[] RADIO_BUTTON = {com.bradevan.R.attr.buttonTint, com.bradevan.R.attr.rippleColor, com.bradevan.R.attr.useMaterialThemeColors};
}
