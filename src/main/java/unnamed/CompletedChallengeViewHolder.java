package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Row of a finished challenge in the completed challenges list. */
public final class CompletedChallengeViewHolder extends RecyclerItemHolder {
    public MultiViewBinding binding;
    public Context context;
    public PhotoItem2 clickListener;
    /** The list the row is shown in; click positions are taken relative to it. */
    public RecyclerView recyclerView;

    public CompletedChallengeViewHolder(View view) {
        super(view);
    }
}
