package unnamed;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** The weeks list of the plan tab: the newest weeks of the goal (MultiTypeAdapter mode 3 rows). */
public final class WeeksController {
    public final WeightPlanListener listener;
    public RecyclerView recyclerView;

    public WeeksController(WeightPlanListener listener) {
        this.listener = listener;
    }

    public final WeeksController attach(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        final MultiTypeAdapter adapter = new MultiTypeAdapter(3);
        adapter.inflater = LayoutInflater.from(recyclerView.getContext());
        adapter.data = listener;
        adapter.obj2 = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        return this;
    }

    /** Shows the rows that a HistoryRequest made. */
    public final void update(PaceState state) {
        final MultiTypeAdapter adapter = (MultiTypeAdapter) recyclerView.getAdapter();
        adapter.obj2 = state.paceData;
        adapter.notifyDataSetChanged();
    }
}
