package unnamed;

import com.bradevan.R;

/** More attribute sets of the app's custom views (see Styleable). */
public final class Styleables {

    private Styleables() {
    }

    /** Description colour, checkable, description, gradient to, gradient from, icon, divider height, title. */
    public static final int[] MENU_ITEM_VIEW = R.styleable.MenuItemView;

    /** Pill left colour, pill right colour, stroke colour, text colour. */
    public static final int[] PREMIUM_TAG = R.styleable.PremiumTag;

    /** android:id, android:text, colour, icon, type. */
    public static final int[] RECTANGLE_BUTTON = R.styleable.RectangleButton;

    /** Background colour. */
    public static final int[] SELECTOR_VIEW = R.styleable.SelectorView;
}
