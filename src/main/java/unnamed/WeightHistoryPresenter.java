package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradevan.R;
import com.bradevan.data.entities.WeightEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class WeightHistoryPresenter extends BaseChartPresenter {
    public WeightHistoryAdapter adapter;
    public LinearLayoutManager layoutManager;
    public final WeightEntryListener presenter;
    public final Object fragment;
    public final String unitKey;
    public final Object listener;
    /** Finds the weigh-ins of a day when a row is clicked (the app's EventBus module). */
    public final EventBus eventBus;

    /**
     * host is the screen the list lives on; listener gets the clicks on its extra rows (achievements,
     * upgrade) when the screen has them.
     */
    public WeightHistoryPresenter(WeightEntryListener weightEntryListener, Object host, String unitKey, Object weightHistoryListener) {
        super(4, false);
        this.presenter = weightEntryListener;
        this.fragment = host;
        this.unitKey = unitKey;
        this.listener = weightHistoryListener;
        this.eventBus = (EventBus) Modules.getInstance(EventBus.class);
    }

    public final void attach(RecyclerView recyclerView) {
        setRecyclerView(recyclerView);
    }

    public final void setRecyclerView(RecyclerView recyclerView) {
        // Must run before render() scrolls; render checks layoutManager and view and reports an
        // error if either is still null.
        this.view = recyclerView;
        Context context = recyclerView.getContext();
        Locale locale = LocaleUtils.currentLocale();
        WeightHistoryAdapter historyAdapter = new WeightHistoryAdapter();
        historyAdapter.presenter = this;
        historyAdapter.listener = this.listener;
        historyAdapter.items = new ArrayList<>();
        LayoutInflater inflater = historyAdapter.inflater = LayoutInflater.from(context);
        historyAdapter.locale = locale;
        // -1 means no row is highlighted.
        historyAdapter.highlightedPosition = -1;
        historyAdapter.viewFactory = new ItemViewFactory(inflater);
        this.adapter = historyAdapter;
        recyclerView.setAdapter(historyAdapter);
        ((View) this.view).getContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());
        this.layoutManager = linearLayoutManager;
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    public final void render(WeightHistoryState weightHistoryState) {
        update(weightHistoryState);
        List trendWeights = weightHistoryState.trendWeights;
        List markerGroups = weightHistoryState.markerGroups;
        List labelGroups = weightHistoryState.labelGroups;
        int size = trendWeights.size();
        List entries = weightHistoryState.entries;
        // All three per-entry lists must match entries in size. On any mismatch the adapter's
        // items are cleared and nothing else renders.
        if (size != entries.size() || labelGroups.size() != entries.size() || markerGroups.size() != entries.size()) {
            Logger3.report("Data is invalid. Should not happen!");
            WeightHistoryAdapter invalidAdapter = this.adapter;
            invalidAdapter.items.clear();
            invalidAdapter.d();
            return;
        }
        ArrayList items = new ArrayList();
        for (int i = 0; i < entries.size(); i++) {
            WeightEntry weightEntry = (WeightEntry) entries.get(i);
            float difference = 0.0f;
            // Each entry's difference is taken against the next entry in the list; the last entry
            // gets 0. For example, 80.5 followed by 81.0 gives -0.5.
            if (i < entries.size() - 1) {
                difference = weightEntry.getWeight() - ((WeightEntry) entries.get(i + 1)).getWeight();
            }
            WeightListItem item = new WeightListItem();
            item.entry = weightEntry;
            item.weight = difference;
            // Only entries whose date equals selectedDate are marked selected; a null selectedDate
            // marks none.
            item.selected = weightEntry.getDate().equals(weightHistoryState.selectedDate);
            item.targetWeight = (Float) weightHistoryState.trendWeights.get(i);
            item.unit = weightHistoryState.unit;
            item.synced = weightHistoryState.showTrend;
            item.chartPoints = (List) labelGroups.get(i);
            item.notes = (List) markerGroups.get(i);
            items.add(item);
        }
        // Appended after every entry, so the show-all row never shifts the entries' positions.
        if (weightHistoryState.showAllVisible) {
            String title = ((View) this.view).getContext().getString(R.string.show_all);
            ShowAllItem showAllItem = new ShowAllItem();
            showAllItem.title = title;
            items.add(showAllItem);
        }
        WeightHistoryAdapter weightHistoryAdapter = this.adapter;
        weightHistoryAdapter.getClass();
        // The old items are copied before being replaced, so the diff compares the previous list
        // with the new one.
        ArrayList previousItems = new ArrayList(weightHistoryAdapter.items);
        weightHistoryAdapter.items = items;
        DiffRequest diffRequest = new DiffRequest(3);
        diffRequest.newItems = items;
        diffRequest.oldItems = previousItems;
        DiffUtil.calculateDiff(diffRequest).dispatchUpdatesTo(weightHistoryAdapter);
        WeightEntry scrollTarget = weightHistoryState.scrollTarget;
        if (scrollTarget != null) {
            if (this.layoutManager == null || this.view == null) {
                Logger3.report("Scroll to weight entry called too soon. Should not happen!");
                return;
            }
            WeightHistoryAdapter searchedAdapter = this.adapter;
            int position = 0;
            // Linear search for the WeightListItem holding the target entry; other row types are
            // skipped. If no row matches, position ends as -1.
            while (true) {
                if (position >= searchedAdapter.items.size()) {
                    position = -1;
                    break;
                }
                Object candidate = searchedAdapter.items.get(position);
                if (candidate instanceof WeightListItem && ((WeightListItem) candidate).entry.equals(scrollTarget)) {
                    break;
                }
                position++;
            }
            // A target that is not in the list leaves both the scroll and the highlight unchanged.
            if (-1 != position) {
                this.layoutManager.scrollToPosition(position);
                WeightHistoryAdapter highlightedAdapter = this.adapter;
                highlightedAdapter.highlightedPosition = position;
                highlightedAdapter.e(position);
            }
        }
    }
}
