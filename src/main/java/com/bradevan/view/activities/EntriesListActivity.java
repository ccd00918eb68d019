/*
 * Lists the user's weight entries in a recycler screen, with photo, achievement and calendar
 * actions around them. On resume it observes the entries and entry presenters, resumes the
 * recycler controller and reloads every WeightEntry from the store through an EntriesLoader, the
 * same load refreshData performs. Adding a photo takes two callbacks in order:
 * onEntryChangedWithTags records the entry and its photo map and asks the photo controller for the
 * first missing type, then onPhotoSelected adds the chosen photo, saves the whole map under the
 * entry's date and reloads. Tapping an entry reloads it by date for editing, and a saved entry is
 * written to the store. onDestroy disposes the entry-card subscription, clears the recycler
 * adapter and releases the photo controller.
 */
package com.bradevan.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.bradevan.R;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.data.entities.assets.PhotoType;
import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.NoTouchRecyclerView;
import com.bradevan.view.custom.RectangleButton;
import com.bradevan.view.insets.InsetAwareFrameLayout;
import com.bradevan.view.insets.RecyclerScreenView;

import java.time.LocalDate;
import java.util.Map;

import com.bradevan.data.entities.Achievement;
import unnamed.ActionRunnable;
import unnamed.AnalyticsScreen;
import unnamed.AssetDataRepository;
import unnamed.ClickDispatcher;
import unnamed.ComponentHost;
import unnamed.Registry;
import unnamed.ShareCardHelper;
import unnamed.ShareCardKey;
import unnamed.DispatchAdapter;
import unnamed.EntriesContract;
import unnamed.EntriesLoader;
import unnamed.EntriesPresenter;
import unnamed.EntryCardHolder;
import unnamed.EntryContract;
import unnamed.EntryDisposable;
import unnamed.EntryEditAction;
import unnamed.ErrorReporter;
import unnamed.Factory;
import unnamed.HistoryStoreImpl;
import unnamed.ListScreenBinding;
import unnamed.MainThreadObservable;
import unnamed.Modules;
import unnamed.MultiRoleSingleton;
import unnamed.Navigation;
import unnamed.Photo;
import unnamed.PhotoListener;
import unnamed.PhotoRepository;
import unnamed.PolymorphicAdapter;
import unnamed.PurchaseAndPhotoController;
import unnamed.PurchasesService;
import unnamed.PurchasesServiceImpl;
import unnamed.ReportFileStore;
import unnamed.ResultDispatcher;
import unnamed.ScreenLauncher;
import unnamed.ScreenListener;
import unnamed.TransactionListener;
import unnamed.ViewBinding;
import unnamed.ViewFinder;
import unnamed.WeightEntryListener;
import unnamed.WeightHistoryPresenter;
import unnamed.WeightStore;
import unnamed.WeightStoreProvider;
import unnamed.WeightStoreProviderImpl;
import unnamed.WhatsNewPresenter;

public class EntriesListActivity extends ComponentHost
        implements WeightEntryListener, AnalyticsScreen, PhotoListener, ScreenListener {
    public EntriesContract entriesPresenter;
    public EntryContract entryPresenter;
    public ShareCardHelper dialogPresenter;
    public WeightHistoryPresenter moreEntriesPresenter;
    public EntryCardHolder entriesListPresenter;
    public PurchaseAndPhotoController photoPresenter;
    public WhatsNewPresenter recyclerController;
    public ReportFileStore calendarPresenter;
    /**
     * Entry awaiting a photo, set by onEntryChangedWithTags and required by onPhotoSelected.
     */
    public WeightEntry selectedEntry;

    /**
     * Photo map for selectedEntry, held by reference rather than copied, so photos added later
     * also change the caller's map.
     */
    public Map<PhotoType, Photo> selectedPhotos;

    @Override
    public final String getScreenName() {
        return "EntriesListActivity";
    }

    @Override
    public final void onEntryChangedWithTags(WeightEntry entry, Map assetMap) {
        selectedEntry = entry;
        selectedPhotos = (Map<PhotoType, Photo>) assetMap;
        // Passes on the first photo type the entry has no photo for, or null if none is missing.
        if (assetMap != null) {
            // Types are checked in enum declaration order, so if the map holds the first type but
            // not the second, the second is requested; a null map skips the loop and requests
            // null, and onPhotoSelected then rejects the result because selectedPhotos is null.
            for (PhotoType type : PhotoType.values()) {
                if (!assetMap.containsKey(type)) {
                    photoPresenter.showPhotoPicker(type);
                    return;
                }
            }
        }
        photoPresenter.showPhotoPicker(null);
    }

    @Override
    public final void onUnexpectedPhotoType(PhotoType type) {
        ErrorReporter.report("Should not happen!");
    }

    @Override
    public final void onPhotoSelected(PhotoType failedPhotoType, Photo photo) {
        // The entry is checked first, then the type and map; a photo arriving before
        // onEntryChangedWithTags is reported and dropped.
        if (selectedEntry == null) {
            ErrorReporter.report("Weight entry is null. Suspicious!");
            return;
        }
        if (failedPhotoType == null || selectedPhotos == null) {
            ErrorReporter.report("Photo type is null. Suspicious!");
            return;
        }
        // put replaces any photo already stored for that type, and refreshData runs only after the
        // save completes.
        selectedPhotos.put(failedPhotoType, photo);
        // The whole map is stored under the entry's date, not just the new photo.
        new PhotoRepository().savePhotos(selectedEntry.getDate(), selectedPhotos, this::refreshData);
    }

    @Override
    public final void onEntryRemoved(WeightEntry entry) {
        entriesListPresenter.removeEntry(entry);
    }

    @Override
    public final void refreshData() {
        // Reloads every WeightEntry from the store's repository; the loader hands the results to
        // the entries presenter together with this dispatcher.
        ResultDispatcher callback = new ResultDispatcher(11, this);
        EntriesPresenter presenter = (EntriesPresenter) entriesPresenter;
        WeightStore store = Modules.getInstance(WeightStore.class);
        EntriesLoader loader = new EntriesLoader(presenter, callback);
        ((AssetDataRepository) store.getRepository()).loadByClass(WeightEntry.class, loader);
    }

    @Override
    public final void onDismiss() {
        ErrorReporter.report("Show all clicked. Should not happen!");
    }

    @Override
    public final void onUpgradeClicked() {
        // Opens whatever upgrade target the purchases service currently holds.
        ScreenLauncher.open(this,
                ((PurchasesServiceImpl) Modules.getInstance(PurchasesService.class)).upgradeTarget);
    }

    @Override
    public final void onAchievementsClicked() {
        startActivity(new Intent(this, AchievementsListActivity.class));
    }

    @Override
    public final void onPhotoFullScreenClicked(Photo photo, LocalDate recordDate) {
        Navigation.openPhotoFullScreen(this, photo, recordDate, "photo_full_screen_clicked");
    }

    @Override
    public final ViewBinding createBinding() {
        // Same lookup pattern as the other screens: missingId tracks the view being checked, so
        // the error names the first required view the layout lacks.
        View view = getLayoutInflater().inflate(R.layout.activity_entries_list, null, false);
        int missingId = R.id.bottom_box;
        if ((InsetAwareFrameLayout) ViewFinder.findChildViewById(view, R.id.bottom_box) != null) {
            missingId = R.id.btn_primary;
            RectangleButton button = (RectangleButton) ViewFinder.findChildViewById(view, R.id.btn_primary);
            if (button != null) {
                missingId = R.id.header;
                HeaderView header = (HeaderView) ViewFinder.findChildViewById(view, R.id.header);
                if (header != null) {
                    missingId = R.id.recycler_view;
                    RecyclerScreenView recyclerScreen = (RecyclerScreenView) ViewFinder.findChildViewById(view, R.id.recycler_view);
                    if (recyclerScreen != null) {
                        missingId = R.id.toast_container;
                        NoTouchRecyclerView toastContainer = (NoTouchRecyclerView) ViewFinder.findChildViewById(view,
                                R.id.toast_container);
                        if (toastContainer != null) {
                            return new ListScreenBinding((RelativeLayout) view, button, header, recyclerScreen, toastContainer);
                        }
                    }
                }
            }
        }
        MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must exist before the listeners and presenters below use it.
        setupContentView();

        ((ListScreenBinding) binding).header.setBackClickListener(new DispatchAdapter(29, this));
        ((ListScreenBinding) binding).button.setOnClickListener(new ClickDispatcher(17, this));

        setupScrollView(((ListScreenBinding) binding).recyclerView);

        entriesPresenter = Modules.getInstance(EntriesContract.class);
        entryPresenter = Modules.getInstance(EntryContract.class);
        dialogPresenter = (ShareCardHelper) Modules.getInstance(ShareCardKey.class);

        // This activity serves as all three collaborators of the history presenter, which is bound
        // to the recycler screen.
        moreEntriesPresenter = new WeightHistoryPresenter(this, this, "more_entries", this);
        moreEntriesPresenter.attach(((ListScreenBinding) binding).recyclerScreen);

        entriesListPresenter = new EntryCardHolder(this, "entries_list");

        photoPresenter = new PurchaseAndPhotoController(this, this, "entries_list", this);

        calendarPresenter = new ReportFileStore(this, new Registry(), new PolymorphicAdapter(28));

        // listener and onAction are assigned before attach and start so they are in place once the
        // controller begins.
        recyclerController = new WhatsNewPresenter(this, ((ListScreenBinding) binding).recyclerView, "entries_list");
        recyclerController.listener = this;
        recyclerController.onAction = new Factory(this);
        recyclerController.attach();
        recyclerController.start();
    }

    @Override
    public final void onDestroy() {
        // The subscription is disposed and then cleared; this runs before super.onDestroy so
        // nothing is delivered to a destroyed screen.
        EntryCardHolder holder = entriesListPresenter;
        ((EntryDisposable) holder.subscription).dispose();
        holder.subscription = null;
        recyclerController.adapter.clear();
        photoPresenter.release();
        super.onDestroy();
    }

    /**
     * Both presenter observers are removed and the recycler controller paused before the base
     * pause.
     */
    @Override
    public final void onPause() {
        ((MainThreadObservable) entriesPresenter).removeObserver(this);
        ((MainThreadObservable) entryPresenter).removeObserver(this);
        recyclerController.pause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        // Observers are registered before the reload below starts, and visible is set before
        // resume, so the controller resumes in its visible state.
        super.onResume();
        ((MainThreadObservable) entriesPresenter).addObserver(this);
        ((MainThreadObservable) entryPresenter).addObserver(this);
        recyclerController.visible = true;
        recyclerController.resume();
        ResultDispatcher callback = new ResultDispatcher(11, this);
        EntriesPresenter presenter = (EntriesPresenter) entriesPresenter;
        WeightStore store = Modules.getInstance(WeightStore.class);
        EntriesLoader loader = new EntriesLoader(presenter, callback);
        ((AssetDataRepository) store.getRepository()).loadByClass(WeightEntry.class, loader);
    }

    @Override
    public final void onStop() {
        // The entry dialog is dismissed and the photo controller stopped whenever the screen
        // leaves view, not only on destroy.
        entriesListPresenter.dismissDialog();
        photoPresenter.stop();
        super.onStop();
    }

    @Override
    public final void onEntrySaved(WeightEntry entry) {
        // The list reloads through the entries observer once the store has written the entry.
        ((WeightStore) Modules.getInstance(WeightStore.class)).insertNotWeighted(entry, new ActionRunnable[0]);
    }

    @Override
    public final void onEntryClicked(WeightEntry weightEntry) {
        EntryCardHolder holder = entriesListPresenter;
        LocalDate date = weightEntry.getDate();
        // The entry is looked up again by date, and the editor then opens with that stored
        // record.
        EntryEditAction editAction = new EntryEditAction(holder, date, "entries_list_edit_entry", 1);
        ((AssetDataRepository) ((WeightStore) Modules.getInstance(WeightStore.class)).getRepository()).loadForDate(date, editAction);
    }

    @Override
    public final void bind(Achievement section) {
        // The achievement's share card is produced by the share helper with this activity as host.
        dialogPresenter.shareAchievement(this, section);
    }

    @Override
    public final void onDateChanged(LocalDate date) {
        // Each date change triggers a fresh fetch of that date's entries.
        calendarPresenter.fetchEntriesForDate(date);
    }
}
