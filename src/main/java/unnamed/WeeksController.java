package unnamed;


import androidx.recyclerview.widget.RecyclerView;


/** The weeks list of the plan tab: the newest weeks of the goal (MultiTypeAdapter mode 3 rows). */
public final class WeeksController {
    public final WeightPlanListener listener;
    public RecyclerView recyclerView;

    public WeeksController(WeightPlanListener listener) {
        this.listener = listener;
    }

    public final WeeksController attach(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        MultiTypeAdapter.attachRows(recyclerView, listener);
        recyclerView.setNestedScrollingEnabled(false);
        return this;
    }

    /** Shows the rows that a HistoryRequest made. */
    public final void update(PaceState state) {
        final MultiTypeAdapter adapter = (MultiTypeAdapter) recyclerView.getAdapter();
        adapter.obj2 = state.paceData;
        adapter.notifyDataSetChanged();
    }
}
