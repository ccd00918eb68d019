/*
 * Keeps the views of one completed-challenge row, each set once by the constructor, for the list
 * code to fill: the card root, its menu handle, the hexagon number, the image and the text views
 * for completions, dates, the two emojis, frequency and title.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradevan.view.custom.HexagonNumberView;
import com.google.android.material.card.MaterialCardView;

/** A row of the completed-challenges list (list_item_challenges_completed). */
public final class MultiViewBinding implements ViewBinding {
    public final MaterialCardView root;
    public final View menuHandle;
    public final HexagonNumberView hexagon;
    public final ImageView image;
    public final TextView completions;
    public final TextView dates;
    public final TextView calendarEmoji;
    public final TextView tickEmoji;
    public final TextView frequency;
    public final TextView title;
    /**
     * Stored exactly as passed; nothing in this class reads it.
     */
    public final int kind;

    public MultiViewBinding(MaterialCardView root, View menuHandle, HexagonNumberView hexagon, ImageView image,
                            TextView completions, TextView dates, TextView calendarEmoji, TextView tickEmoji,
                            TextView frequency, TextView title, int kind) {
        this.root = root;
        this.menuHandle = menuHandle;
        this.hexagon = hexagon;
        this.image = image;
        this.completions = completions;
        this.dates = dates;
        this.calendarEmoji = calendarEmoji;
        this.tickEmoji = tickEmoji;
        this.frequency = frequency;
        this.title = title;
        this.kind = kind;
    }

    /**
     * Returns the card itself, the outermost view of the row.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
