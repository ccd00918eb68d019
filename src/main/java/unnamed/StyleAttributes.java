package unnamed;

import com.bradevan.R;

/** Attribute set of the app name with its premium tag: text colour. */
public final class StyleAttributes {

    private StyleAttributes() {
    }

    public static final int[] ATTRS = R.styleable.AppNameWithPremiumTagView;
}
