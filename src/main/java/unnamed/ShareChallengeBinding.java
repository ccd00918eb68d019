/*
 * Holds the views of the share_challenge layout. inflate builds the view tree and finds each child
 * by id, then hands the views to the constructor in field order. Callers fill the texts and the
 * progress view through these fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.view.custom.ChallengeProgressView;

/** The views of the shared challenge card (layout share_challenge). */
public final class ShareChallengeBinding {
    public final LinearLayout root;
    public final TextView headline;
    public final TextView emojiBadge;
    public final TextView countBadge;
    public final TextView title;
    public final TextView frequency;
    public final TextView dayTitle;
    public final ChallengeProgressView progress;
    public final TextView footer;

    public ShareChallengeBinding(LinearLayout root, TextView headline, TextView emojiBadge, TextView countBadge,
            TextView title, TextView frequency, TextView dayTitle, ChallengeProgressView progress, TextView footer) {
        this.root = root;
        this.headline = headline;
        this.emojiBadge = emojiBadge;
        this.countBadge = countBadge;
        this.title = title;
        this.frequency = frequency;
        this.dayTitle = dayTitle;
        this.progress = progress;
        this.footer = footer;
    }

    /** Inflated without a parent: the card is drawn to a picture, never attached. */
    public static ShareChallengeBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root gets no layout params from any
        // parent.
        final View root = inflater.inflate(R.layout.share_challenge, null, false);
        // The root is cast to LinearLayout, and each lookup is cast to its field's type. If the
        // layout's root or any of these ids has a different view type, a ClassCastException
        // follows. An id missing from the layout leaves that field null.
        return new ShareChallengeBinding((LinearLayout) root, root.findViewById(R.id.text_share_headline),
                root.findViewById(R.id.text_share_emoji_badge), root.findViewById(R.id.text_share_count_badge),
                root.findViewById(R.id.text_share_title), root.findViewById(R.id.text_share_frequency),
                root.findViewById(R.id.text_share_day), root.findViewById(R.id.progress_share_challenge),
                root.findViewById(R.id.text_share_footer));
    }
}
