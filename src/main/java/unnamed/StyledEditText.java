package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** An edit text whose typeface is set from a loaded font. */
public class StyledEditText extends AppCompatEditText {
    public StyledEditText(Context context) {
        super(context);
    }

    public StyledEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void applyTypeface(StyledEditText view, Typeface typeface) {
        view.setTypeface(typeface);
    }
}
