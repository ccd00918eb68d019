package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradevan.R;
import com.google.android.material.card.MaterialCardView;

/** One app card of the "More great apps" screen: the card, the app icon, title and subtitle. */
public final class ItemBinding2 implements ViewBinding {
    public final MaterialCardView primary;
    public final ImageView secondary;
    public final TextView tertiary;
    public final TextView quaternary;

    public ItemBinding2(MaterialCardView card, ImageView icon, TextView title, TextView subtitle) {
        this.primary = card;
        this.secondary = icon;
        this.tertiary = title;
        this.quaternary = subtitle;
    }

    public static ItemBinding2 bind(View rootView) {
        int id = R.id.icon;
        ImageView icon = ViewFinder.findChildViewById(rootView, R.id.icon);
        if (icon != null) {
            id = R.id.text_subtitle;
            TextView subtitle = ViewFinder.findChildViewById(rootView, R.id.text_subtitle);
            if (subtitle != null) {
                id = R.id.text_title;
                TextView title = ViewFinder.findChildViewById(rootView, R.id.text_title);
                if (title != null) {
                    return new ItemBinding2((MaterialCardView) rootView, icon, title, subtitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @Override
    public final View getRoot() {
        return primary;
    }
}
