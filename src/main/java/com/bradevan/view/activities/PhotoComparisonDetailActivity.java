/*
 * Shows two photos of one photo type side by side, taken on two days, with a horizontal day picker
 * under them and a selector for the photo type. The shared state is photoType, leftDate, rightDate
 * and isLeftSelected; the picker changes the day of whichever side isLeftSelected names. onResume
 * and onDataChanged call refreshData, which fills in any missing day and then calls
 * updateComparison. updateComparison scrolls the picker, fetches both photos and rebuilds the
 * picker rows and type list. The four fields are written to the saved-state bundle and read back
 * in restoreState, so the comparison survives recreation.
 */
package com.bradevan.view.activities;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradevan.R;
import com.bradevan.data.entities.assets.PhotoType;
import com.bradevan.data.entities.PhotoEntry;
import java.util.Collection;
import com.bradevan.view.common.Color;
import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.SelectorView;
import com.bradevan.view.insets.InsetAwareLinearLayout;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.bradevan.data.entities.WeightEntry;
import com.bradevan.view.common.MeasureUnit;

import unnamed.EntryRepositoryImpl;
import unnamed.SettingsProvider;
import unnamed.UnitProvider2;

import unnamed.ActionListener;
import unnamed.ActivityAction;
import unnamed.AnalyticsScreen;
import unnamed.AppConfig;
import unnamed.AppUtils3;
import unnamed.ClickDispatcher;
import unnamed.CommonUtils2;
import unnamed.ComparisonBinding;
import unnamed.ComparisonController;
import unnamed.ComparisonHelper;
import unnamed.ComparisonState;
import unnamed.ComponentHost;
import unnamed.EventBusClient;
import unnamed.ConfigContract;
import unnamed.DimensionUtils;
import unnamed.DrawableLoader;
import unnamed.IndexedListener;
import unnamed.ItemSnapHelper;
import unnamed.MainThreadObservable;
import unnamed.Modules;
import unnamed.MultiActionHandler;
import unnamed.MultiRoleSingleton;
import unnamed.MultiTypeAdapter;
import unnamed.PhotoItem;
import unnamed.PhotoRepository;
import unnamed.PhotoResultListener;
import unnamed.PickerLayoutBinding;
import unnamed.ScrollOrPageListener;
import unnamed.PhotoScrollTracker;
import unnamed.PhotoTypeCallback;
import unnamed.ViewFinder;
import unnamed.ViewUtils;
import unnamed.WeightItemBinding;
import unnamed.ViewBinding;

public class PhotoComparisonDetailActivity extends ComponentHost
        implements AnalyticsScreen, EventBusClient {

    /**
     * Bundle keys, each written in onSaveInstanceState and read back under the same name in
     * restoreState.
     */
    private static final String PHOTO_TYPE = "PHOTO_TYPE";
    private static final String LEFT_DATE = "LEFT_DATE";
    private static final String RIGHT_DATE = "RIGHT_DATE";
    private static final String PARAM_1 = "PARAM_1";

    public static final int DEFAULT_INDEX = 0;

    public PhotoType photoType;
    public LocalDate leftDate;
    public LocalDate rightDate;

    /**
     * Chooses which side the picker edits: true for the left photo, false for the right one.
     */
    public boolean isLeftSelected = false;

    public ConfigContract presenter;
    public ComparisonHelper leftDetailHelper;
    public ComparisonHelper rightDetailHelper;
    public ComparisonController picker;

    /**
     * Called when a photo side is picked. It logs an analytics event whose "type" is "left" or
     * "right", switches the picker to that side and scrolls the picker to that side's day.
     */
    public final void selectPhoto(boolean left) {
        Bundle bundle = new Bundle();
        bundle.putString("type", left ? "left" : "right");
        AppUtils3.logBundleEvent(bundle, "photo_comparison_photo_selected");

        isLeftSelected = left;
        updateComparison(true);
    }


    /**
     * Only a side whose day is null is filled in, so a day that was restored or chosen earlier is
     * kept. When both days are set, no photo query runs here.
     */
    public final void refreshData() {
        if (leftDate == null || rightDate == null) {
            // Missing sides default to the first and the last day that has a photo of the type
            // (the days the Weight tab's card shows), else a photo of any type.
            new PhotoRepository().loadPhotoEntries(result -> {
                // days holds the days with a photo of photoType, and anyType holds the days with a
                // photo of any type. A day appears once for each photo on it, which does not
                // change the min or max.
                List<LocalDate> days = new ArrayList<>();
                List<LocalDate> anyType = new ArrayList<>();
                for (PhotoEntry entry : (Collection<PhotoEntry>) result) {
                    anyType.add(entry.getDate());
                    if (entry.getType() == photoType) {
                        days.add(entry.getDate());
                    }
                }
                // Example: with no FRONT photos but SIDE photos on days 4 and 8, the fallback
                // gives left day 4 and right day 8. With no photos at all, both sides stay null
                // and updateComparison still runs.
                if (days.isEmpty()) {
                    days = anyType;
                }
                if (!days.isEmpty()) {
                    if (leftDate == null) {
                        leftDate = Collections.min(days);
                    }
                    if (rightDate == null) {
                        rightDate = Collections.max(days);
                    }
                }
                // This runs inside the repository callback, so the comparison is only redrawn once
                // the days have been worked out.
                updateComparison(true);
            });
        } else {
            updateComparison(true);
        }
    }

    /**
     * Fetches both photos of photoType, one for each side's day. The PhotoResultListener index, 0
     * for leftDate and 1 for rightDate, tells the callbacks which side a result is for.
     */
    public final void loadPhotos() {
        PhotoRepository repository = new PhotoRepository();
        repository.fetchPhotos(leftDate, photoType, new PhotoResultListener(this, 0));
        repository.fetchPhotos(rightDate, photoType, new PhotoResultListener(this, 1));
    }

    /**
     * First scrolls the picker to the selected side's day, then gives the picker the same rows
     * again with the current isLeftSelected flag.
     */
    public final void scrollPickerToSelectedDate() {
        ComparisonController controller = this.picker;
        LocalDate date = isLeftSelected
                ? leftDate
                : rightDate;
        // The search runs only once the picker has a state. It looks through the adapter's current
        // rows for the first one whose photo date equals the selected side's day.
        if (controller.state != null) {
            MultiTypeAdapter adapter = controller.adapter;
            List items = (List) adapter.data;
            int index = -1;
            for (int i = 0; i < items.size(); i++) {
                if (((PhotoItem) items.get(i)).photo.getDate().equals(date)) {
                    index = i;
                    break;
                }
            }
            // When no row has that day, for example when the day has no weight entry, the picker
            // stays where it is.
            if (index != -1) {
                ((PickerLayoutBinding) controller.layoutBinding).recyclerView.scrollToPosition(index);
            }
        }

        ComparisonController view = this.picker;
        Object state = view.state;
        // With no state yet, ComparisonState.EMPTY supplies the rows, so only the side flag
        // changes.
        ComparisonState current = state == null ? ComparisonState.EMPTY : (ComparisonState) state;
        view.setState(new ComparisonState(current.entries, isLeftSelected));
    }

    /**
     * Redraws the whole comparison. The first scroll uses the picker's old rows. The photos are
     * fetched before the photo and weight lists load. The rows are rebuilt inside the weight
     * callback, and the scroll is repeated once the new rows are in place.
     */
    public final void updateComparison(boolean scrollPicker) {
        if (scrollPicker) {
            scrollPickerToSelectedDate();
        }

        loadPhotos();

        // The picker lists every day that has a photo of the type, one item per day.
        // Each picker row shows the day's weight entry, so only days with one are listed.
        final MeasureUnit unit = ((SettingsProvider) Modules.getInstance(UnitProvider2.class)).getWeightUnit();
        // Two nested async loads: the photo entries first, then the weight entries. Everything
        // below needs both lists.
        new PhotoRepository().loadPhotoEntries(result -> new EntryRepositoryImpl().load(weights -> {
            // The type selector offers the types that have photos; a type without photos gives
            // way to the first that has some.
            List<PhotoType> types = PhotoRepository.typesWithPhotos((Collection<PhotoEntry>) result);
            new PhotoTypeCallback(null, (available, chosen) -> {
                // The selector is filled and shown only when the callback passes a chosen type. If
                // that type differs from photoType, the field is switched and both photos are
                // fetched again for it.
                if (chosen != null) {
                    ((ComparisonBinding) binding).typeSelector.setObjects((List<PhotoType>) available);
                    ((ComparisonBinding) binding).typeSelector.setSelectedObject((PhotoType) chosen);
                    ((ComparisonBinding) binding).typeSelector.setVisibility(View.VISIBLE);
                    if (chosen != photoType) {
                        photoType = (PhotoType) chosen;
                        loadPhotos();
                    }
                }
            }, photoType).onResult(types);
            List<PhotoItem> items = new ArrayList<>();
            List<LocalDate> days = new ArrayList<>();
            for (PhotoEntry entry : (Collection<PhotoEntry>) result) {
                // Each photo is matched to the first weight entry with the same date by a linear
                // scan of the weights. A photo whose day has no weight entry gets null and is left
                // out.
                WeightEntry weight = ((List<WeightEntry>) weights).stream().filter(w -> w.getDate().equals(entry.getDate())).findFirst().orElse(null);
                // The days list removes duplicates, so only the first photo of photoType met on a
                // day becomes a row for that day.
                if (entry.getType() == photoType && weight != null && !days.contains(entry.getDate())) {
                    days.add(entry.getDate());
                    items.add(new PhotoItem(entry, weight, unit));
                }
            }
            // Rows are put in ascending date order. Example: FRONT photos on days 9, 2 and 5, each
            // with a weight entry, give rows for days 2, 5 and 9.
            items.sort((first, second) -> first.photo.getDate().compareTo(second.photo.getDate()));
            picker.setState(new ComparisonState(items, isLeftSelected));
            // The picker opens at the selected side's day, else its first layout makes the first day that side's.
            scrollPickerToSelectedDate();
        }));
    }

    /**
     * Called as an observer of the presenter, which is registered in onResume and removed in
     * onPause. Any data change refills missing days and redraws the screen.
     */
    @Override
    public final void onDataChanged() {
        refreshData();
    }

    /**
     * Inflates the layout and binds each required view. missingId always holds the id being looked
     * up, so if a lookup fails the error message names the first view not found.
     */
    @Override
    public final ViewBinding createBinding() {
        View root = getLayoutInflater().inflate(
                R.layout.activity_photo_comparison_detail,
                null,
                false);

        int missingId = R.id.header;

        HeaderView header = (HeaderView) ViewFinder.findView(root, R.id.header);
        if (header != null) {
            missingId = R.id.icon_share;
            ImageView iconShare = (ImageView) ViewFinder.findView(root, R.id.icon_share);
            if (iconShare != null) {
                missingId = R.id.layout_detail_left;
                View left = ViewFinder.findView(root, R.id.layout_detail_left);
                if (left != null) {
                    WeightItemBinding detailLeft = WeightItemBinding.bind(left);
                    missingId = R.id.layout_detail_right;
                    View right = ViewFinder.findView(root, R.id.layout_detail_right);
                    if (right != null) {
                        WeightItemBinding detailRight = WeightItemBinding.bind(right);
                        missingId = R.id.layout_header;
                        RelativeLayout topNav = (RelativeLayout) ViewFinder.findView(root, R.id.layout_header);
                        if (topNav != null) {
                            missingId = R.id.layout_picker;
                            View picker = ViewFinder.findView(root, R.id.layout_picker);
                            if (picker != null) {
                                // Views inside the picker layout are searched within the picker
                                // view, and they have their own id tracker. Each one reports its
                                // missing resource name on the spot.
                                int pickerMissingId = R.id.background;
                                InsetAwareLinearLayout background =
                                        (InsetAwareLinearLayout) ViewFinder.findView(picker, R.id.background);
                                if (background == null) {
                                    MultiRoleSingleton.throwNullPointer("Missing required view with ID: "
                                            .concat(picker.getResources().getResourceName(pickerMissingId)));
                                    return null;
                                }
                                pickerMissingId = R.id.picker_capsule;
                                View overlay = ViewFinder.findView(picker, R.id.picker_capsule);
                                if (overlay == null) {
                                    MultiRoleSingleton.throwNullPointer("Missing required view with ID: "
                                            .concat(picker.getResources().getResourceName(pickerMissingId)));
                                    return null;
                                }
                                pickerMissingId = R.id.recycler_view;
                                RecyclerView recyclerView =
                                        (RecyclerView) ViewFinder.findView(picker, R.id.recycler_view);
                                if (recyclerView == null) {
                                    MultiRoleSingleton.throwNullPointer("Missing required view with ID: "
                                            .concat(picker.getResources().getResourceName(pickerMissingId)));
                                    return null;
                                }
                                pickerMissingId = R.id.recycler_view_container;
                                RelativeLayout container =
                                        (RelativeLayout) ViewFinder.findView(picker, R.id.recycler_view_container);
                                if (container == null) {
                                    MultiRoleSingleton.throwNullPointer("Missing required view with ID: "
                                            .concat(picker.getResources().getResourceName(pickerMissingId)));
                                    return null;
                                }
                                pickerMissingId = R.id.triangle_left;
                                ImageView triangleLeft =
                                        (ImageView) ViewFinder.findView(picker, R.id.triangle_left);
                                if (triangleLeft == null) {
                                    MultiRoleSingleton.throwNullPointer("Missing required view with ID: "
                                            .concat(picker.getResources().getResourceName(pickerMissingId)));
                                    return null;
                                }
                                pickerMissingId = R.id.triangle_right;
                                ImageView triangleRight =
                                        (ImageView) ViewFinder.findView(picker, R.id.triangle_right);
                                if (triangleRight == null) {
                                    MultiRoleSingleton.throwNullPointer("Missing required view with ID: "
                                            .concat(picker.getResources().getResourceName(pickerMissingId)));
                                    return null;
                                }
                                PickerLayoutBinding pickerLayout = new PickerLayoutBinding(
                                        (LinearLayout) picker,
                                        background,
                                        overlay,
                                        recyclerView,
                                        container,
                                        triangleLeft,
                                        triangleRight
                                );

                                // The type selector is the last view checked. A ComparisonBinding
                                // is built only when every lookup above has succeeded.
                                missingId = R.id.type_selector;
                                SelectorView selector =
                                        (SelectorView) ViewFinder.findView(root, R.id.type_selector);
                                if (selector != null) {
                                    return new ComparisonBinding(
                                            (RelativeLayout) root,
                                            header,
                                            iconShare,
                                            detailLeft,
                                            detailRight,
                                            pickerLayout,
                                            selector
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when any outer lookup fails; missingId names that view.
        MultiRoleSingleton.throwNullPointer(
                "Missing required view with ID: "
                        .concat(root.getResources().getResourceName(missingId))
        );
        return null;
    }

    /**
     * Fixed name under which this screen is reported to analytics.
     */
    @Override
    public final String getScreenName() {
        return "PhotoComparisonDetailActivity";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The navigation bar gets the theme background color passed through
        // CommonUtils2.adjustColorBrightness.
        setNavigationBarColor(CommonUtils2.adjustColorBrightness(Color.getInstance().getBackgroundColor(0, this)));

        // The presenter is the observable that onResume and onPause subscribe this screen to.
        presenter = (ConfigContract) Modules.getInstance(ConfigContract.class);
        AppConfig lang = null; // unused; the module the original fetched here is not in the tree (AppConfig is the paywall config)

        ((ComparisonBinding) binding).header.setBackClickListener(
                new IndexedListener(this, 3));
        ((ComparisonBinding) binding).header.setTitle(
                getString(R.string.before)
                        + " / "
                        + getString(R.string.after));

        ((ComparisonBinding) binding).typeSelector.setVisibility(View.GONE);

        // Each detail card gets its own IndexedListener: index 0 for the left card and index 1 for
        // the right one.
        IndexedListener detail = new IndexedListener(this, 0);
        leftDetailHelper = new ComparisonHelper(detail);
        leftDetailHelper.attach(((ComparisonBinding) binding).leftDetail);
        rightDetailHelper = new ComparisonHelper(new IndexedListener(this, 1));
        rightDetailHelper.attach(((ComparisonBinding) binding).rightDetail);

        // The picker is built by hand. It gets an adapter that starts with an empty list, a
        // horizontal layout manager, a snap helper and a scroll listener. The scroll listener is
        // only attached to the recycler view in onResume.
        ComparisonController controller = new ComparisonController(new MultiActionHandler(16, this));
        picker = controller;
        PickerLayoutBinding pickerLayout = ((ComparisonBinding) binding).picker;
        controller.layoutBinding = pickerLayout;
        Context context = controller.getContext();
        ActionListener itemListener = new ActionListener(14, controller);
        MultiTypeAdapter adapter = new MultiTypeAdapter(4);
        adapter.data = new ArrayList<>();
        adapter.inflater = LayoutInflater.from(context);
        adapter.obj2 = itemListener;
        controller.adapter = adapter;
        ((PickerLayoutBinding) controller.layoutBinding).recyclerView.setAdapter(adapter);
        // The days run side by side under the photos.
        LinearLayoutManager manager = controller.layoutManager =
                new LinearLayoutManager(controller.getContext(), RecyclerView.HORIZONTAL, false);
        ((PickerLayoutBinding) controller.layoutBinding).recyclerView.setLayoutManager(manager);
        // Both indicator triangles start hidden.
        pickerLayout.triangleLeft.setVisibility(View.INVISIBLE);
        pickerLayout.triangleRight.setVisibility(View.INVISIBLE);
        (controller.selectedTriangle = DrawableLoader.load(R.drawable.picker_triangle_up, controller.getContext()))
                .setTint(Color.getInstance().getPrimaryColor(0, controller.getContext()));
        (controller.unselectedTriangle = DrawableLoader.load(R.drawable.picker_triangle_up, controller.getContext()))
                .setTint(controller.getContext().getColor(R.color.gray));
        (controller.snapHelper = new ItemSnapHelper(0))
                .attachTo(((PickerLayoutBinding) controller.layoutBinding).recyclerView);
        // The day snapped to the picker's middle becomes the selected side's day.
        controller.scrollListener = new ScrollOrPageListener(3, new PhotoScrollTracker(pickerLayout.recyclerView,
                view -> controller.snapHelper.findSnapView(controller.layoutManager), adapter, binding,
                new PhotoScrollTracker.TargetHolder(this)));
        // The picker background is a top-to-bottom gradient that runs from the theme's primary
        // color to its background color.
        int[] colors = new int[2];
        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        colors[0] = Color.getInstance().getPrimaryColor(0, controller.getContext());
        colors[1] = Color.getInstance().getBackgroundColor(0, controller.getContext());
        GradientDrawable gradient = new GradientDrawable(orientation, colors);
        pickerLayout.background.setBackground(gradient);
        // The capsule behind the middle item is white, drawn at 0.2 alpha in night mode and 0.3
        // otherwise, with the small corner radius.
        GradientDrawable capsule = new GradientDrawable();
        capsule.setColor(ViewUtils.withAlpha(controller.getContext().getColor(R.color.white),
                ViewUtils.isNightModeEnabled(controller.getContext()) ? 0.2F : 0.3F));
        capsule.setCornerRadius(DimensionUtils.getDimension(R.dimen.corner_radius_small, controller.getContext()));
        pickerLayout.capsule.setBackground(capsule);

        // Another photo type shows the comparison of that type.
        ((ComparisonBinding) binding).typeSelector.setSelectionListener(selectable -> {
            // Only the type changes, and leftDate and rightDate are kept. The picker then shows
            // only days with a photo of the new type.
            photoType = (PhotoType) selectable;
            updateComparison(true);
        });
        ((ComparisonBinding) binding).typeSelector.setVisibility(View.GONE);
        ((ComparisonBinding) binding).iconShare.setOnClickListener(
                new ClickDispatcher(8, this));
    }

    /**
     * Undoes what onResume registered, so neither scrolling nor data changes reach a paused
     * screen.
     */
    @Override
    public final void onPause() {
        ComparisonController controller = this.picker;
        RecyclerView recyclerView = ((PickerLayoutBinding) controller.layoutBinding).recyclerView;
        ScrollOrPageListener listener = controller.scrollListener;
        recyclerView.removeOnScrollListener(listener);
        ((MainThreadObservable) presenter).removeObserver(this);
        super.onPause();
    }

    /**
     * refreshData runs before the observer is added, so each resume redraws the screen once on its
     * own.
     */
    @Override
    public final void onResume() {
        super.onResume();
        refreshData();
        ((MainThreadObservable) presenter).addObserver(this);
        ComparisonController controller = this.picker;
        ((PickerLayoutBinding) controller.layoutBinding).recyclerView.addOnScrollListener(controller.scrollListener);
    }

    /**
     * Reads back the four values that onSaveInstanceState stored. A day that was not set comes
     * back null and is filled in again by refreshData.
     */
    @Override
    public final void restoreState(Bundle savedInstanceState) {
        photoType = (PhotoType) savedInstanceState.getSerializable(PHOTO_TYPE);
        leftDate = (LocalDate) savedInstanceState.getSerializable(LEFT_DATE);
        rightDate = (LocalDate) savedInstanceState.getSerializable(RIGHT_DATE);
        isLeftSelected = savedInstanceState.getBoolean(PARAM_1);
    }

    /**
     * FRONT is the type used when none was restored.
     */
    @Override
    public final void onInitialized() {
        if (photoType == null) {
            photoType = PhotoType.FRONT;
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(PHOTO_TYPE, photoType);
        outState.putSerializable(LEFT_DATE, leftDate);
        outState.putSerializable(RIGHT_DATE, rightDate);
        outState.putBoolean(PARAM_1, isLeftSelected);
    }
}
