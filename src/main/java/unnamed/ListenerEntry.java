package unnamed;

import android.app.Activity;

import androidx.core.util.Consumer;

/** A listener of one activity's window layout, with the layout it was last told about. */
public final class ListenerEntry {
    public final Activity activity;
    public final Consumer consumer;
    public LayoutInfo lastLayout;

    public ListenerEntry(Activity activity, Consumer consumer) {
        this.activity = activity;
        this.consumer = consumer;
    }
}
