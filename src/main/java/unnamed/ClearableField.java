package unnamed;

import android.widget.TextView;

/** A text field with a clear button that empties it. */
public class ClearableField {
    public final TextView field;

    public ClearableField(TextView field) {
        this.field = field;
    }
}
