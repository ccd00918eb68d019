package unnamed;

import android.view.View;

import com.bradevan.R;

/**
 * Small pairs merged into one class that switches on kind:
 * 0 a GIF decoder's bitmap pool and options (first, second),
 * 1 the binding of a section header (bind: the header view and its text),
 * 4 the changes merged into an event (first) and the event (second),
 * 8 the counts row of the challenge detail (its layout and the horizontal list),
 * 11 the last-weigh-in row of the widget pinning screen (its layout and the widget image),
 * 22 a measurement type (first) with the entries loaded for its chart table (second).
 * The binding kinds (1, 8, 11) have their layout as first.
 */
public final class EntryResult2 implements ViewBinding {
    public final int kind;
    public final Object first;
    public final Object second;
    /** Kind 1: the text view of the header. */
    public final Object text;

    public EntryResult2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.text = kind == 1 ? second : null;
    }

    /** A section header: the view holds its title text as R.id.text. */
    public static EntryResult2 bind(View view) {
        // requireViewById also matches the view itself, so a header that is just a TextView
        // with this id works too.
        return new EntryResult2(1, view, view.requireViewById(R.id.text));
    }

    @Override
    public View getRoot() {
        return (View) first;
    }
}
