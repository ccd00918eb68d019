/*
 * Binds an inflated layout to its two text views, looking each up by ID under the given root and
 * failing with the resource name of the first one not found.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bradevan.R;

/**
 * View binding for a layout with a name and a description text.
 */
public final class NameDescriptionBinding implements ViewBinding {
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final LinearLayout root;

    public NameDescriptionBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2) {
        this.root = linearLayout;
        this.descriptionView = textView;
        this.nameView = textView2;
    }

    public static NameDescriptionBinding bind(@NonNull View view) {
        // id is set to each ID just before it is looked up, so the failure message names the
        // missing view: text_description if both are absent.
        int id = R.id.text_description;
        TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.text_description);
        if (textView != null) {
            id = R.id.text_name;
            TextView textView2 = (TextView) ViewFinder.findChildViewById(view, R.id.text_name);
            if (textView2 != null) {
                // The root view itself must be the LinearLayout; the constructor takes the
                // description view before the name view.
                return new NameDescriptionBinding((LinearLayout) view, textView, textView2);
            }
        }
        ErrorHelper.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
