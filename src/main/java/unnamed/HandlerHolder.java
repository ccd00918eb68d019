package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import java.time.LocalDate;
import java.util.HashMap;

/**
 * Small helpers merged into one class that switches on kind:
 * 17 maps each option of a picker to the name it is shown by (first is the context, second the
 * list of options),
 * 24 passes a click on an entry's photo to the list's photo listener with the entry's date
 * (first is the PhotoListener, second the LocalDate),
 * and, built from a LayoutInflater, a pool of row views: for each holder class a deque of unused
 * holders (pools), and the inflater that makes new ones.
 */
public final class HandlerHolder implements Transformer3, PhotoClickListener {
    /** Kind of the view pool. */
    public static final int KIND_VIEW_POOL = 0;

    public final int kind;
    public final Object first;
    public final Object second;
    /** View pool: unused holders by class (ArrayDeque each), and the inflater of new rows. */
    public final HashMap pools;
    public final Object inflater;

    public HandlerHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.pools = null;
        this.inflater = null;
    }

    public HandlerHolder(LayoutInflater inflater) {
        this.kind = KIND_VIEW_POOL;
        this.first = null;
        this.second = null;
        this.pools = new HashMap();
        this.inflater = inflater;
    }

    /** Kind 17: the name of a picker option, in the context's language. */
    @Override
    public Object apply(Object option) {
        return ((Selectable) option).getName((Context) first);
    }

    /** Kind 24: the photo opens full screen, for the day of its entry. */
    @Override
    public void onPhotoFullScreenClicked(PhotoRef photo) {
        ((PhotoListener) first).onPhotoFullScreenClicked((Photo) photo, (LocalDate) second);
    }

    /** Kind 24: the entries list offers no editing of a photo. */
    @Override
    public void onPhotoEditClicked() {
    }

    /** Kind 24: the entries list offers no deleting of a photo. */
    @Override
    public void onPhotoDeleteClicked() {
    }
}
