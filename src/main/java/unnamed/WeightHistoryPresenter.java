package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradevan.R;
import com.bradevan.data.entities.MeasurementEntry;
import com.bradevan.data.entities.PhotoEntry;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.view.data.EntryUiData;

import org.parceler.Parcels;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public final class WeightHistoryPresenter extends BaseChartPresenter {
    public EntriesAdapter adapter;
    public LinearLayoutManager layoutManager;
    public final WeightEntryListener presenter;
    public final Object fragment;
    public final String unitKey;
    public final Object listener;
    /** Finds the weigh-ins of a day when a row is clicked (the app's EventBus module). */
    public final EventBus eventBus;
    /** What the sheet of a tapped entry offers (the entry and its photos), kept by the host screen. */
    public final WeightEntryActionsModel viewModel;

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
        final FragmentActivity activity = (FragmentActivity) host;
        this.viewModel = new ViewModelProvider(activity).get(WeightEntryActionsModel.class);
        // Registers for results posted under "weight_entry" (the action id and its entry), scoped to
        // the host screen.
        activity.getSupportFragmentManager().setFragmentResultListener("weight_entry", activity, (key, bundle) ->
                onEntryAction(bundle.getInt("ACTION_ID", -1), (WeightEntry) (bundle.containsKey("ITEM_SERIALIZABLE")
                        ? bundle.getSerializable("ITEM_SERIALIZABLE") : Parcels.unwrap(bundle.getParcelable("ITEM_PARCELABLE")))));
        this.eventBus = (EventBus) Modules.getInstance(EventBus.class);
    }

    /** A tapped entry: the photos of its day are looked up, then the sheet of its actions opens. */
    public final void showEntryActions(WeightEntry entry) {
        new PhotoRepository().fetchPhotos(entry.getDate(), null, result -> {
            final HashMap photos = new HashMap();
            for (Object photo : (List) result) {
                photos.put(((Photo) photo).photoType, photo);
            }
            final WeightHistoryState state = (WeightHistoryState) data;
            viewModel.entry = entry;
            // The goal's start entry is not offered as the start again; the list's only entry is not offered for deletion.
            viewModel.canSetGoalStart = !entry.getDate().equals(state.selectedDate);
            viewModel.photos = photos;
            viewModel.canDelete = state.entries.size() > 1;
            new WeightEntryActions().show(((FragmentActivity) fragment).getSupportFragmentManager(), "weight_entry");
        });
    }

    /**
     * The action picked in the sheet: edit (1000) and add measurement (1004, on its measurements)
     * open the entry, delete (1001) removes it, set as goal start (1002) hands its date to the
     * host's goal flow, add photo (1003) offers the picker for the photo types the day lacks.
     */
    public final void onEntryAction(int actionId, WeightEntry entry) {
        switch (actionId) {
            case 1000:
                presenter.onEntryClicked(entry);
                break;
            case 1004:
                // Opens the entry like edit, straight on to its measurements.
                final FragmentActivity activity = (FragmentActivity) fragment;
                EntryLoadCallback.withStoredMeasurements(EntryLoadCallback.toUiData(entry.getDate(), entry), data -> activity.startActivity(
                        WeightEntryEditor.editIntent(activity, (EntryUiData) data, unitKey + "_add_measurement").putExtra("SHOULD_OPEN_ADD_MEASUREMENTS", true)));
                break;
            case 1001:
                presenter.onEntryRemoved(entry);
                break;
            case 1002:
                presenter.onDateChanged(entry.getDate());
                break;
            case 1003:
                presenter.onEntryChangedWithTags(entry, viewModel.photos);
                break;
            default:
                Logger3.report("Unknown weight entry action. Should not happen!");
        }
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
        EntriesAdapter historyAdapter = new EntriesAdapter();
        historyAdapter.callbacks = this;
        // A screen that shows photos full screen gets the clicks on the cards' photos.
        historyAdapter.photoListener = this.listener instanceof PhotoListener ? (PhotoListener) this.listener : null;
        historyAdapter.entries = new ArrayList<>();
        LayoutInflater inflater = historyAdapter.inflater = LayoutInflater.from(context);
        historyAdapter.viewPool = new HandlerHolder(inflater);
        historyAdapter.locale = locale;
        // -1 means no row is highlighted.
        historyAdapter.highlightedPosition = -1;
        this.adapter = historyAdapter;
        recyclerView.setAdapter(historyAdapter);
        ((View) this.view).getContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());
        this.layoutManager = linearLayoutManager;
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * Each row's card shows its day's measurements (in the order their types were made) and photos,
     * read before the rows are built.
     */
    public final void render(WeightHistoryState weightHistoryState) {
        EntryRepositoryImpl.data().loadByClass(MeasurementEntry.class, measurements -> new PhotoRepository().loadPhotoEntries(photos -> {
            for (int i = 0; i < weightHistoryState.entries.size(); i++) {
                final LocalDate day = weightHistoryState.entries.get(i).getDate();
                final List<MeasurementEntry> dayMeasurements = new ArrayList<>();
                for (final MeasurementEntry measurement : (Collection<MeasurementEntry>) measurements) {
                    if (measurement.getDate().equals(day)) {
                        dayMeasurements.add(measurement);
                    }
                }
                dayMeasurements.sort(Comparator.comparingLong(measurement -> measurement.getType().getId()));
                weightHistoryState.labelGroups.set(i, dayMeasurements);
                weightHistoryState.markerGroups.set(i, PhotoRepository.photosOfDay((Collection<PhotoEntry>) photos, day, null));
            }
            renderRows(weightHistoryState);
        }));
    }

    public final void renderRows(WeightHistoryState weightHistoryState) {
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
            EntriesAdapter invalidAdapter = this.adapter;
            invalidAdapter.entries.clear();
            invalidAdapter.notifyDataSetChanged();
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
            // Only the entry whose date equals selectedDate (the goal's start) gets the start label; a
            // null selectedDate marks none.
            item.synced = weightEntry.getDate().equals(weightHistoryState.selectedDate);
            item.targetWeight = (Float) weightHistoryState.trendWeights.get(i);
            item.unit = weightHistoryState.unit;
            item.selected = weightHistoryState.showTrend;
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
        EntriesAdapter weightHistoryAdapter = this.adapter;
        weightHistoryAdapter.getClass();
        // The old items are copied before being replaced, so the diff compares the previous list
        // with the new one.
        ArrayList previousItems = new ArrayList(weightHistoryAdapter.entries);
        weightHistoryAdapter.entries = items;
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
            EntriesAdapter searchedAdapter = this.adapter;
            int position = 0;
            // Linear search for the WeightListItem holding the target entry; other row types are
            // skipped. If no row matches, position ends as -1.
            while (true) {
                if (position >= searchedAdapter.entries.size()) {
                    position = -1;
                    break;
                }
                Object candidate = searchedAdapter.entries.get(position);
                if (candidate instanceof WeightListItem && ((WeightListItem) candidate).entry.equals(scrollTarget)) {
                    break;
                }
                position++;
            }
            // A target that is not in the list leaves both the scroll and the highlight unchanged.
            if (-1 != position) {
                this.layoutManager.scrollToPosition(position);
                EntriesAdapter highlightedAdapter = this.adapter;
                highlightedAdapter.highlightedPosition = position;
                highlightedAdapter.notifyItemChanged(position);
            }
        }
    }
}
