/*
 * View binding for a weight list item. bind looks up the five required child views of an inflated
 * layout and returns them together with the root, which getRoot exposes.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevan.R;

public final class WeightItemBinding implements ViewBinding {

    public final LinearLayout rootView;
    public final RelativeLayout background;
    public final ImageView photo;
    public final TextView textDate;
    public final TextView textDownload;
    public final TextView textWeight;

    public WeightItemBinding(LinearLayout rootView, RelativeLayout background, ImageView photo, TextView textDate, TextView textDownload, TextView textWeight) {
        this.rootView = rootView;
        this.background = background;
        this.photo = photo;
        this.textDate = textDate;
        this.textDownload = textDownload;
        this.textWeight = textWeight;
    }

    public static WeightItemBinding bind(View view) {
        // id always holds the ID of the view currently being looked up, so a failure can name the
        // first missing one. Example: if background and photo are found but text_date is not, the
        // message names text_date.
        int id = R.id.background;
        RelativeLayout background = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.background);
        if (background != null) {
            id = R.id.photo;
            ImageView photo = (ImageView) ViewFinder.findChildViewById(view, R.id.photo);
            if (photo != null) {
                id = R.id.text_date;
                TextView textDate = (TextView) ViewFinder.findChildViewById(view, R.id.text_date);
                if (textDate != null) {
                    id = R.id.text_download;
                    TextView textDownload = (TextView) ViewFinder.findChildViewById(view, R.id.text_download);
                    if (textDownload != null) {
                        id = R.id.text_weight;
                        TextView textWeight = (TextView) ViewFinder.findChildViewById(view, R.id.text_weight);
                        if (textWeight != null) {
                            // The root is cast to LinearLayout, so a root of any other type fails
                            // with ClassCastException.
                            return new WeightItemBinding((LinearLayout) view, background, photo, textDate, textDownload, textWeight);
                        }
                    }
                }
            }
        }
        // Reached whenever a lookup returns null; the message carries the resource name of the
        // missing view's ID.
        MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
