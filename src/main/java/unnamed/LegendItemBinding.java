package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.R;

/** Binding of legend_item: one legend entry of the weight plan chart, a title over a subtitle. */
public final class LegendItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView titleView;
    public final TextView subtitleView;

    public LegendItemBinding(LinearLayout root, TextView titleView, TextView subtitleView) {
        this.root = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /** Inflates the item into parent and binds it. */
    public static LegendItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Not attached: the legend adds the row with its own weighted layout params.
        final var view = (LinearLayout) inflater.inflate(R.layout.legend_item, parent, false);
        return new LegendItemBinding(view, view.findViewById(R.id.title_view), view.findViewById(R.id.subtitle_view));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
