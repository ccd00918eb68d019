package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** The weeks list of the plan tab. */
public final class WeeksController {
    public final WeightPlanListener listener;
    public RecyclerView recyclerView;

    public WeeksController(WeightPlanListener listener) {
        this.listener = listener;
    }

    public final WeeksController attach(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setNestedScrollingEnabled(false);
        return this;
    }
}
