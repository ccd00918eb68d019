/*
 * Holds the views of one screen, all supplied to the constructor: a root RelativeLayout, a
 * HeaderView, two LinearLayout containers, a RecyclerScreenView and two TextViews. getRoot returns
 * the root, so that is the view to attach; the other fields expose the children directly.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.insets.RecyclerScreenView;

public final class ScreenBinding2 implements ViewBinding {

    /**
     * The only view getRoot exposes through the ViewBinding interface.
     */
    public final RelativeLayout root;

    public final HeaderView header;

    public final LinearLayout firstContainer;

    public final LinearLayout secondContainer;

    public final RecyclerScreenView recyclerView;

    public final TextView firstLabel;

    public final TextView secondLabel;

    public ScreenBinding2(RelativeLayout relativeLayout, HeaderView headerView, LinearLayout linearLayout, LinearLayout linearLayout2, RecyclerScreenView recyclerScreenView, TextView textView, TextView textView2) {
        this.root = relativeLayout;
        this.header = headerView;
        this.firstContainer = linearLayout;
        this.secondContainer = linearLayout2;
        this.recyclerView = recyclerScreenView;
        this.firstLabel = textView;
        this.secondLabel = textView2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
