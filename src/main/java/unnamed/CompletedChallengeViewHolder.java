package unnamed;

import android.content.Context;
import android.view.View;

/** Row of a finished challenge in the completed challenges list. */
public final class CompletedChallengeViewHolder extends RecyclerItemHolder {
    public MultiViewBinding binding;
    public Context context;
    public PhotoItem2 clickListener;

    public CompletedChallengeViewHolder(View view) {
        super(view);
    }
}
