package unnamed;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.bradevan.R;
import com.bradevan.view.custom.HeaderView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The collapsing header of a screen: tells its listener how far the app bar is collapsed, and
 * for list screens where the list is scrolled.
 */
public final class ToolbarController implements AppBarLayout.OnOffsetChangedListener {
    public final Object listener;
    public AppBarLayout appBar;
    public RecyclerView recyclerView;
    /** 0 expanded .. 1 collapsed. */
    public float collapsed;

    public ToolbarController(Object listener) {
        this.listener = listener;
    }

    public final void bindAppBar(AppBarLayout appBar) {
        this.appBar = appBar;
        appBar.addOnOffsetChangedListener(this);
        ((HeaderView) appBar.findViewById(R.id.header_disappearing)).setBackClickListener(((Activity) appBar.getContext())::onBackPressed);
    }

    /** A list screen: its rows (MultiTypeAdapter mode 3, filled later) are shown one under another. */
    public final void attach(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        MultiTypeAdapter.attachRows(recyclerView, listener);
    }

    /** The header data of the screen (title and image) is shown by the screen's binding. */
    public final void bind(Object header) {
        if (appBar != null) {
            appBar.setTag(header);
            ((HeaderView) appBar.findViewById(R.id.header_disappearing)).setTitle((String) header);
        }
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        final int range = appBarLayout.getTotalScrollRange();
        collapsed = range == 0 ? 0f : Math.abs(verticalOffset) / (float) range;
        if (listener instanceof ResultCallback2) {
            ((ResultCallback2) listener).onResult(collapsed);
        }
    }
}
