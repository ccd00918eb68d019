/*
 * Wraps an inflated list_item_entry_measurement layout: inflate builds it without attaching it to
 * parent, and the constructor looks up the text and divider views once.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bradevan.R;

/** The views of a measurement chip: its text and the divider after it. */
public final class MeasurementItemBinding {
    public final Object root;
    public final Object textValue;
    public final Object divider;

    public MeasurementItemBinding(LinearLayout root) {
        this.root = root;
        // findViewById returns null when the layout lacks the id, leaving the field null.
        this.textValue = root.findViewById(R.id.text_value);
        this.divider = root.findViewById(R.id.divider);
    }

    public static MeasurementItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new MeasurementItemBinding((LinearLayout) inflater.inflate(R.layout.list_item_entry_measurement, parent, false));
    }
}
