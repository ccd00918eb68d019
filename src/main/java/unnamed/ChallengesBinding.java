/*
 * View binding of fragment_challenges, whose root is the RecyclerView itself, so rootView and
 * recyclerView hold the same view.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Binding of fragment_challenges: the layout is the list itself. */
public final class ChallengesBinding implements ViewBinding {
    public final RecyclerView rootView;
    public final RecyclerView recyclerView;

    public ChallengesBinding(RecyclerView rootView) {
        this.rootView = rootView;
        this.recyclerView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
