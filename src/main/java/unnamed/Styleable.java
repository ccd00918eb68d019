package unnamed;

import com.bradevan.R;

/** Attribute sets of the app's custom views; a view reads each attribute by its index in the set. */
public final class Styleable {

    private Styleable() {
    }

    /** android:id, padding, elevation, background colour, icon, icon colour, size, stroke colour. */
    public static final int[] CIRCLE_BUTTON = R.styleable.CircleButton;

    /** Description, icon, icon height, icon width, title. */
    public static final int[] EMPTY_PLACEHOLDER = R.styleable.EmptyPlaceholderView;

    /** Icon, end colour, start colour (colour resources). */
    public static final int[] GRADIENT_IMAGE_VIEW = R.styleable.GradientImageView;

    /** Background colour, has divider, subtitle, subtitle colour, title, title colour. */
    public static final int[] HEADER_VIEW = R.styleable.HeaderView;
}
