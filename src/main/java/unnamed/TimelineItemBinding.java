/*
 * Holds one timeline row's views; bind fills them from the row's root view, and getRoot returns
 * that root.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradevan.R;

/** One row of the wizard timeline: icon, title and subtitle. */
public final class TimelineItemBinding implements ViewBinding {
    public final View root;
    public final ImageView icon;
    public final TextView textTitle;
    public final TextView textSubtitle;

    public TimelineItemBinding(View root, ImageView icon, TextView textTitle, TextView textSubtitle) {
        this.root = root;
        this.icon = icon;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
    }

    public static TimelineItemBinding bind(View view) {
        // requireViewById throws IllegalArgumentException when an id is missing. Its generic
        // result is cast to ImageView or TextView, so a view of the wrong type also fails on this
        // call.
        return new TimelineItemBinding(view, view.requireViewById(R.id.icon),
                view.requireViewById(R.id.text_title), view.requireViewById(R.id.text_subtitle));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
