package unnamed;

import android.view.View;

import java.util.List;

/**
 * The choice in the debug offer picker: the chosen offer of the list goes to the callback. The
 * dialog calls onSelection with the dialog, the row, its index and its text.
 */
public final class OfferPickerListener {
    public final ResultCallback callback;
    public final List offers;

    public OfferPickerListener(ResultCallback callback, List offers) {
        this.callback = callback;
        this.offers = offers;
    }

    public boolean onSelection(BannerData dialog, View view, int index, CharSequence text) {
        if (index >= 0 && index < offers.size()) {
            callback.onResult(offers.get(index));
        }
        return true;
    }
}
