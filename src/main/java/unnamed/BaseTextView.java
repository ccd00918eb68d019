/*
 * Subclass of AppCompatTextView whose three constructors pass their arguments unchanged to the
 * matching parent constructor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The app's base text view (appcompat's, with a typeface setter for loaded fonts). */
public class BaseTextView extends AppCompatTextView {
    public BaseTextView(Context context) {
        super(context);
    }

    public BaseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Static helper that calls setTypeface on the given view; a null view throws
     * NullPointerException.
     */
    public static void applyTypeface(BaseTextView view, Typeface typeface) {
        view.setTypeface(typeface);
    }
}
