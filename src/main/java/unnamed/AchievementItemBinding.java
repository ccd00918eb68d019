/*
 * Inflates or binds one achievements-list row and keeps references to its views. inflate reads the
 * list_item_achievement layout and passes the result to bind. bind looks up each child once,
 * builds the nested badge card and scale bar bindings, and returns them in one holder of final
 * fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.view.custom.ScaleBarPartialLineView;

/** Binding of one row of the achievements list (list_item_achievement). */
public final class AchievementItemBinding implements ViewBinding {
    public final View root;
    public final CardBinding badge;
    public final TextView titleText;
    public final TextView descriptionText;
    public final TextView statusText;
    public final ScaleBarBinding scaleBar;

    public AchievementItemBinding(View root, CardBinding badge, TextView titleText, TextView descriptionText,
                                  TextView statusText, ScaleBarBinding scaleBar) {
        this.root = root;
        this.badge = badge;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.statusText = statusText;
        this.scaleBar = scaleBar;
    }

    public static AchievementItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout parameters and the list adds
        // the row itself.
        return bind(inflater.inflate(R.layout.list_item_achievement, parent, false));
    }

    public static AchievementItemBinding bind(View view) {
        // The bar's view and label are looked up inside the bar's own container, not the whole
        // row. requireViewById throws IllegalArgumentException when an id is absent, so a layout
        // missing any view fails here rather than later with a null.
        final LinearLayout scaleBarRoot = view.requireViewById(R.id.achievement_scale_bar);
        final ScaleBarBinding scaleBar = new ScaleBarBinding(scaleBarRoot,
                (ScaleBarPartialLineView) scaleBarRoot.requireViewById(R.id.achievement_scale_bar_view),
                (TextView) scaleBarRoot.requireViewById(R.id.achievement_scale_bar_label));
        return new AchievementItemBinding(view, CardBinding.bind(view.requireViewById(R.id.achievement_card)),
                view.requireViewById(R.id.achievement_title), view.requireViewById(R.id.achievement_description),
                view.requireViewById(R.id.achievement_status), scaleBar);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
