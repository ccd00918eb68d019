package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.R;

/**
 * Binding of the header of a bottom sheet (list_item_bottom_sheet_header, also included as
 * layout_header): an icon, a title with a subtitle and a description below it, and the cancel and
 * save buttons that picker sheets show. titleText is the title and subtitleView the subtitle.
 */
public final class IncludedViewBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView iconView;
    public final TextView title;
    public final TextView titleText;
    public final TextView subtitle;
    public final TextView subtitleView;
    public final TextView description;
    public final TextView cancelButton;
    public final TextView saveButton;

    public IncludedViewBinding(LinearLayout root, ImageView iconView, TextView title, TextView subtitle,
            TextView description, TextView cancelButton, TextView saveButton) {
        this.root = root;
        this.iconView = iconView;
        this.title = title;
        this.titleText = title;
        this.subtitle = subtitle;
        this.subtitleView = subtitle;
        this.description = description;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
    }

    public static IncludedViewBinding bind(View view) {
        return new IncludedViewBinding((LinearLayout) view,
                view.requireViewById(R.id.icon),
                view.requireViewById(R.id.title),
                view.requireViewById(R.id.subtitle),
                view.requireViewById(R.id.description),
                view.requireViewById(R.id.button_cancel),
                view.requireViewById(R.id.button_save));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
