package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Inflates list rows into their parent list without attaching them. */
public final class ItemViewFactory {
    public final LayoutInflater inflater;

    public ItemViewFactory(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    public View create(int layoutRes, ViewGroup parent) {
        return inflater.inflate(layoutRes, parent, false);
    }
}
