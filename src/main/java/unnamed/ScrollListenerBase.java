package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Base of the scroll listeners of the app's lists. */
public abstract class ScrollListenerBase extends RecyclerView.OnScrollListener {
}
