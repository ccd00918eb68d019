/*
 * Lets the user view and edit a list of measurement entries, then hands the entries back as the
 * activity result. onCreate registers a result launcher and sets up the adapter, the back listener
 * and the Done button. Each onResume runs a MeasurementsLoadTask over the current entries and then
 * re-adds the activity as an observer of the settings bridge; onPause removes it and dismisses any
 * open name dialog. onValueEntered swaps in a new list, the entries survive re-creation through
 * the "ENTRIES" key, and Done returns the entries that hold a value.
 */
package com.bradevan.view.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bradevan.R;
import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.RectangleButton;
import com.bradevan.data.entities.MeasurementType;
import com.bradevan.view.data.MeasurementUiEntry;
import com.bradevan.view.insets.InsetAwareFrameLayout;
import com.bradevan.view.insets.RecyclerScreenView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import unnamed.AnalyticsScreen;
import unnamed.AppUtils;
import unnamed.BannerData;
import unnamed.ClickDispatcher2;
import unnamed.ComponentHost;
import unnamed.CursorUtil;
import unnamed.ResultContract;
import unnamed.LocaleUtils;
import unnamed.MainThreadObservable;
import unnamed.MeasurementsAdapter;
import unnamed.MeasurementsBinding;
import unnamed.MeasurementsLoadTask;
import unnamed.MeasurementsResultListener;
import unnamed.Modules;
import unnamed.MultiRoleSingleton;
import unnamed.ParcelUtils;
import unnamed.QueueCallback;
import unnamed.ResultDispatcher;
import unnamed.ResultLauncher;
import unnamed.Router;
import unnamed.SettingsBridge;
import unnamed.SettingsBridgeImpl;
import unnamed.ViewBinding;
import unnamed.ViewFinder;
import unnamed.WorkerProvider;

public class MeasurementsActivity extends ComponentHost implements AnalyticsScreen, Router {
    public SettingsBridge presenter;
    public MeasurementsAdapter adapter;
    /**
     * onValueEntered replaces this list as a whole instead of changing it. restoreState fills it
     * from saved state, and onInitialized makes it non-null.
     */
    public List<MeasurementUiEntry> entries;
    public BannerData loadingDialog;
    public ResultLauncher resultLauncher;
    public static final int DEFAULT_CODE = 0;

    @Override
    public final String getScreenName() {
        return "MeasurementsActivity";
    }

    /**
     * Builds the result in a separate list, leaving this.entries unchanged; a null list yields an
     * empty result. Each kept value is rounded through CursorUtil.round before being wrapped.
     */
    public final void returnEntries() {
        Intent result = new Intent();
        List<MeasurementUiEntry> trimmedEntries = new ArrayList<>();
        Collection<MeasurementUiEntry> currentEntries = this.entries;
        if (currentEntries != null) {
            // entries without a value are left out of the result
            for (MeasurementUiEntry entry : currentEntries) {
                Float value = entry.getValue();
                MeasurementUiEntry trimmed = null;
                if (value != null) {
                    trimmed = entry.withValue(CursorUtil.round(4, value));
                }
                if (trimmed != null) {
                    trimmedEntries.add(trimmed);
                }
            }
        }
        result.putExtra("ENTRIES", ParcelUtils.wrap(trimmedEntries));
        // -1 is Activity.RESULT_OK, and finish follows so the caller receives the ENTRIES extra.
        setResult(-1, result);
        finish();
    }

    public final void showLoadingDialog() {
        // Asks for the new measurement's name (at most 20 characters), then opens it. Kept in a
        // field so onPause can dismiss it if it is still showing.
        this.loadingDialog = AppUtils.createTextInputDialog(
                this,
                null,
                20,
                new QueueCallback(12, this)
        );
        this.loadingDialog.show();
    }

    /**
     * Hands the list held at this moment and a ResultDispatcher aimed at this activity to a new
     * load task. It then calls run directly instead of passing the task to an executor.
     */
    public final void observeViewModel() {
        List<MeasurementUiEntry> currentEntries = this.entries;
        ResultDispatcher dispatcher = new ResultDispatcher(15, this);
        SettingsBridgeImpl bridge = (SettingsBridgeImpl) this.presenter;
        MeasurementsLoadTask task = new MeasurementsLoadTask(bridge, currentEntries, dispatcher);
        task.run();
    }

    @Override
    public final ViewBinding createBinding() {
        View rootView = getLayoutInflater().inflate(R.layout.activity_measurements, null, false);
        int id = R.id.bottom_box;
        if (((InsetAwareFrameLayout) ViewFinder.findChildViewById(rootView, id)) != null) {
            id = R.id.btn_done;
            RectangleButton btnDone = (RectangleButton) ViewFinder.findChildViewById(rootView, id);
            if (btnDone != null) {
                id = R.id.header;
                HeaderView header = (HeaderView) ViewFinder.findChildViewById(rootView, id);
                if (header != null) {
                    id = R.id.recycler_view;
                    RecyclerScreenView recyclerView = (RecyclerScreenView) ViewFinder.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        return new MeasurementsBinding((RelativeLayout) rootView, btnDone, header, recyclerView);
                    }
                }
            }
        }
        MultiRoleSingleton.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView();
        this.presenter = (SettingsBridge) Modules.getInstance(SettingsBridge.class);
        ResultContract intentContract = new ResultContract(5);
        // Registration happens during onCreate, before the activity is started, as the Activity
        // Result API requires.
        this.resultLauncher = (ResultLauncher) registerForResult(
                new MeasurementsResultListener(this),
                intentContract
        );
        Locale locale = LocaleUtils.getLocale();
        // The adapter gets the inflater, this activity, the current locale and an empty item list
        // before it is attached along with a vertical LinearLayoutManager.
        MeasurementsAdapter adapter = new MeasurementsAdapter();
        adapter.inflater = LayoutInflater.from(this);
        adapter.activity = this;
        adapter.locale = locale;
        adapter.items = new ArrayList<>();
        this.adapter = adapter;
        ((MeasurementsBinding) this.binding).recyclerView.setAdapter(adapter);
        ((MeasurementsBinding) this.binding).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((MeasurementsBinding) this.binding).header.setBackClickListener(new MeasurementsResultListener(this));
        ((MeasurementsBinding) this.binding).btnDone.setOnClickListener(new ClickDispatcher2(26, this));
    }

    @Override
    public final void onPause() {
        ((MainThreadObservable) this.presenter).removeObserver(this);
        // A dialog still showing when the activity leaves the foreground is dismissed, so it does
        // not outlive the activity's window.
        Dialog dialog = this.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The load runs before the observer is re-added.
        observeViewModel();
        ((MainThreadObservable) this.presenter).addObserver(this);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("ENTRIES", ParcelUtils.wrap(this.entries));
    }

    /** A value typed for the type (null when cleared) replaces the one held for it. */
    public final void onValueEntered(MeasurementType type, Float value) {
        // Every entry whose type id matches is replaced and keeps its position; the others are
        // copied unchanged. Example: with [A id 1, B id 2], type id 2 and value 30.0 give [A,
        // B=30.0]; type id 3 instead appends a new entry at the end.
        final List<MeasurementUiEntry> changed = new ArrayList<>();
        boolean found = false;
        for (MeasurementUiEntry entry : entries) {
            if (entry.getType().getId() == type.getId()) {
                changed.add(entry.withValue(value));
                found = true;
            } else {
                changed.add(entry);
            }
        }
        if (!found) {
            changed.add(new MeasurementUiEntry(type, value));
        }
        entries = changed;
    }

    @Override
    public final void onDoneClicked() {
        returnEntries();
    }

    /** The add-custom row (ClickDispatcher2 kind 27) asks for the new measurement's name; Done has its own kind 26. */
    @Override
    public final void navigate() {
        showLoadingDialog();
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        // A missing ENTRIES parcel, or one that unwraps to null, gives an empty ArrayList.
        // Otherwise the restored entries are copied into a new mutable list.
        Collection<MeasurementUiEntry> savedEntries = (Collection<MeasurementUiEntry>) ParcelUtils.unwrap(savedInstanceState.getParcelable("ENTRIES"));
        this.entries = savedEntries == null ? new ArrayList<>() : new ArrayList<>(savedEntries);
    }

    @Override
    public final void onInitialized() {
        List<MeasurementUiEntry> currentEntries = this.entries;
        // Guarantees that entries is non-null for the code that reads it later.
        this.entries = currentEntries == null ? Collections.EMPTY_LIST : currentEntries;
    }
}
