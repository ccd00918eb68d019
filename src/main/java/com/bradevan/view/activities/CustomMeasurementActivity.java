/*
 * Edits one custom measurement type: its name and either a predefined unit or a free-text custom
 * unit, shown as radio rows inside the container_units layout. onCreate looks up the repository
 * and builds a UnitsController that owns the row holders, the custom-unit holder and a keyboard
 * watcher. updateUi then redraws everything from the current CustomMeasurementData on each resume
 * and each refreshData call. A measurement that already has an id is written straight through the
 * repository by applyChange, while a new one only redraws and shows the bottom save box. The
 * measurement survives recreation under the "DATA" bundle key, and onDestroy detaches the keyboard
 * layout listener.
 */
package com.bradevan.view.activities;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.data.entities.PredefinedMeasurementTypeUnit;
import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.MenuItemView;
import com.bradevan.view.custom.RectangleButton;
import com.bradevan.view.data.CustomMeasurementData;
import com.bradevan.view.insets.InsetAwareFrameLayout;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ActionListener;
import unnamed.ActivityCustomMeasurementBinding;
import unnamed.AnalyticsScreen;
import unnamed.AppUtils3;
import unnamed.BannerData;
import unnamed.BaseActivity;
import unnamed.ComponentHost;
import unnamed.CheckedChangeDispatcher;
import unnamed.ClickDispatcher;
import unnamed.CustomMeasurementBackListener;
import unnamed.CustomMeasurementClickListener;
import unnamed.CustomMeasurementRepository;
import unnamed.CustomMeasurementRepositoryImpl;
import unnamed.CustomUnitCallback;
import unnamed.CustomUnitHolder;
import unnamed.CustomUnitItem;
import unnamed.EditTextCheckboxBinding;
import unnamed.FocusChangeDispatcher;
import unnamed.GatedCallback;
import unnamed.KeyboardListenerRegistration;
import unnamed.KeyboardStateCallback;
import unnamed.KeyboardUtils;
import unnamed.LayoutHeaderUnitsBinding;
import unnamed.MainThreadObservable;
import unnamed.Modules;
import unnamed.MultiRoleSingleton;
import unnamed.PaceStartBinding;
import unnamed.ParcelUtils;
import unnamed.PendingResultHolder;
import unnamed.QueueCallback;
import unnamed.ViewBinding;
import unnamed.TextChangeWatcher;
import unnamed.UnitCheckboxBinding;
import unnamed.UnitClickCallback;
import unnamed.UnitItem;
import unnamed.UnitOptionHolder;
import unnamed.UnitSelectionCallback;
import unnamed.UnitsController;
import unnamed.ViewFinder;
import unnamed.ViewHolderBase;

/**
 * measurement must be non-null before updateUi or applyChange runs, since both dereference it
 * without a check.
 */
public class CustomMeasurementActivity extends ComponentHost implements AnalyticsScreen {
    /**
     * Built once in onCreate and shared by updateUi, onResume and onDestroy; it holds the row
     * holders, the custom row holder, the keyboard watcher and the firstBind flag.
     */
    public UnitsController unitsController;
    /** Read by the screen's listeners before they touch it (the compiled class-init access). */
    public static int defaultValue;
    /**
     * Looked up from Modules in onCreate. updateUi casts it to CustomMeasurementRepositoryImpl,
     * and onResume and onPause cast it to MainThreadObservable to observe it only while the screen
     * is in the foreground.
     */
    public CustomMeasurementRepository unitsRepository;
    /**
     * Set from the "DATA" parcel by restoreState, or by onInitialized with a default name when it
     * is still null.
     */
    public CustomMeasurementData measurement;
    /**
     * Dismissed by onPause if it is still showing.
     */
    public BannerData dialog;

    @Override
    public final String getScreenName() {
        return "CustomMeasurementActivity";
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent; the root RelativeLayout becomes the binding's root view.
        View inflate = getLayoutInflater().inflate(R.layout.activity_custom_measurement, null, false);
        // id always holds the resource id of the lookup about to run, so a null result leaves the
        // missing view's id here; for example, if the header is absent, id is R.id.header when the
        // chain falls through.
        int id = R.id.bottom_box;
        InsetAwareFrameLayout insetAwareFrameLayout = (InsetAwareFrameLayout) ViewFinder.find(inflate, R.id.bottom_box);
        if (insetAwareFrameLayout != null) {
            id = R.id.btn_save;
            RectangleButton rectangleButton = (RectangleButton) ViewFinder.find(inflate, R.id.btn_save);
            if (rectangleButton != null) {
                id = R.id.container_units;
                LinearLayout linearLayout = (LinearLayout) ViewFinder.find(inflate, R.id.container_units);
                if (linearLayout != null) {
                    id = R.id.header;
                    HeaderView headerView = (HeaderView) ViewFinder.find(inflate, R.id.header);
                    if (headerView != null) {
                        id = R.id.item_delete;
                        MenuItemView menuItemView = (MenuItemView) ViewFinder.find(inflate, R.id.item_delete);
                        if (menuItemView != null) {
                            id = R.id.item_name;
                            MenuItemView menuItemView2 = (MenuItemView) ViewFinder.find(inflate, R.id.item_name);
                            if (menuItemView2 != null) {
                                id = R.id.layout_header_units;
                                View headerUnits = ViewFinder.find(inflate, R.id.layout_header_units);
                                if (headerUnits != null) {
                                    return new ActivityCustomMeasurementBinding((RelativeLayout) inflate, insetAwareFrameLayout, rectangleButton, linearLayout, headerView, menuItemView, menuItemView2, LayoutHeaderUnitsBinding.bind(headerUnits));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the seven lookups failed; the message carries the resource name
        // of that view.
        MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // updateUi needs the repository, and it first runs from onResume, which follows onCreate.
        this.unitsRepository = (CustomMeasurementRepository) Modules.getInstance(CustomMeasurementRepository.class);
        ((ActivityCustomMeasurementBinding) this.binding).header.setBackClickListener(new CustomMeasurementBackListener(this));
        ((TextView) ((ActivityCustomMeasurementBinding) this.binding).layoutHeaderUnits.textView).setText(R.string.units);
        ((ActivityCustomMeasurementBinding) this.binding).itemName.setOnClickListener(new CustomMeasurementClickListener(this, 0));
        UnitSelectionCallback selectionCallback = new UnitSelectionCallback(23, this);
        // The controller is wired by hand here: a selection callback, an empty holder list that
        // updateUi fills on its first call, and a keyboard watcher bound to this activity.
        UnitsController controller = new UnitsController(4, false);
        controller.callback = selectionCallback;
        controller.unitHolders = new ArrayList<>();
        KeyboardStateCallback keyboardCallback = new KeyboardStateCallback(24);
        controller.keyboardWatcher = new PaceStartBinding(this, keyboardCallback);
        // firstBind makes the first updateUi set the custom radio without notifying its listener
        // and move focus off the text field; updateUi resets it to false afterwards.
        controller.firstBind = true;
        this.unitsController = controller;
        View view = ((ActivityCustomMeasurementBinding) this.binding).containerUnits;
        controller.binding = view;
        CustomUnitCallback customUnitCallback = new CustomUnitCallback(13, controller);
        CustomUnitHolder customUnitHolder = new CustomUnitHolder(2, false);
        customUnitHolder.callback = customUnitCallback;
        controller.customUnitHolder = customUnitHolder;
        // focusState wraps the controller's focus action in a gate whose enabled flag onResume
        // sets to true.
        controller.focusState = new GatedCallback(new ActionListener(7, controller));
        // The container must accept focus, including in touch mode, so that the first bind can
        // take focus away from the custom-unit text field.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        ((ActivityCustomMeasurementBinding) this.binding).itemDelete.setOnClickListener(new CustomMeasurementClickListener(this, 1));
        ((ActivityCustomMeasurementBinding) this.binding).btnSave.setOnClickListener(new CustomMeasurementClickListener(this, 2));
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Wraps the measurement under "DATA", the same key restoreState unwraps.
        bundle.putParcelable("DATA", ParcelUtils.wrap(this.measurement));
    }

    /**
     * Can be called repeatedly: row views are created only when the row count changes and the
     * custom row only once, so later calls just rebind data.
     */
    public final void updateUi() {
        ((ActivityCustomMeasurementBinding) this.binding).itemName.setDescription(this.measurement.getName());
        UnitsController controller = this.unitsController;
        CustomMeasurementRepository repository = this.unitsRepository;
        CustomMeasurementData customMeasurementData = this.measurement;
        ((CustomMeasurementRepositoryImpl) repository).getClass();
        // One row per PredefinedMeasurementTypeUnit constant, in declaration order; the same list
        // goes to the controller as state.units, so a row position matches a unit constant.
        List<PredefinedMeasurementTypeUnit> asList = Arrays.asList(PredefinedMeasurementTypeUnit.values());
        ArrayList arrayList = new ArrayList();
        for (PredefinedMeasurementTypeUnit predefinedMeasurementTypeUnit : asList) {
            // Compared by identity with the selected unit, so at most one row is checked, and none
            // when the measurement uses a custom unit and getPredefinedUnit() returns null.
            boolean checked = customMeasurementData.getPredefinedUnit() == predefinedMeasurementTypeUnit;
            String name = getString(predefinedMeasurementTypeUnit.labelResId);
            String unit = getString(predefinedMeasurementTypeUnit.converter.getMeasureUnit().nameRes);
            UnitItem unitItem = new UnitItem();
            unitItem.checked = checked;
            unitItem.name = name;
            unitItem.unit = unit;
            arrayList.add(unitItem);
        }
        CustomUnitItem customUnitItem = new CustomUnitItem();
        // The custom row is selected exactly when no predefined unit is set; its text is the
        // stored custom unit and its hint is enter_custom_three_dots.
        customUnitItem.enabled = customMeasurementData.getPredefinedUnit() == null;
        customUnitItem.title = customMeasurementData.getCustomUnit();
        customUnitItem.description = getString(R.string.enter_custom_three_dots);
        PendingResultHolder state = new PendingResultHolder();
        state.units = asList;
        state.items = arrayList;
        state.customItem = customUnitItem;
        // When true, an open soft keyboard is hidden further down.
        state.predefinedSelected = customMeasurementData.getPredefinedUnit() != null;
        PaceStartBinding keyboardWatcher = controller.keyboardWatcher;
        controller.bind(state);
        ArrayList holders = controller.unitHolders;
        // Holders are rebuilt only when the row count differs. On the first call the list is
        // empty, so with N unit constants N rows are inflated; later calls reuse them.
        if (arrayList.size() != holders.size()) {
            ((LinearLayout) (View) controller.binding).removeAllViews();
            holders.clear();
            for (int i = 0; i < arrayList.size(); i++) {
                // Each row's click callback carries its index i, which matches positions in asList
                // and arrayList.
                UnitClickCallback clickCallback = new UnitClickCallback(i, controller);
                UnitOptionHolder holder = new UnitOptionHolder(2, false);
                holder.callback = clickCallback;
                LayoutInflater from = LayoutInflater.from(((View) controller.binding).getContext());
                ViewGroup container = (ViewGroup) (View) controller.binding;
                View inflate = from.inflate(R.layout.layout_measurements_unit_checkbox, container, false);
                container.addView(inflate);
                int id;
                RadioButton radioButton = (RadioButton) ViewFinder.find(inflate, R.id.checkable);
                if (radioButton != null) {
                    TextView textView = (TextView) ViewFinder.find(inflate, R.id.text_name);
                    if (textView != null) {
                        TextView textView2 = (TextView) ViewFinder.find(inflate, R.id.text_unit);
                        if (textView2 != null) {
                            LinearLayout linearLayout = (LinearLayout) inflate;
                            holder.binding = new UnitCheckboxBinding(linearLayout, radioButton, textView, textView2);
                            // The text views start invisible (4) and are made visible (0) in the
                            // bind loop below only after their text is set.
                            textView.setVisibility(4);
                            textView2.setVisibility(4);
                            // Both the radio button's checked change and a tap on the whole row
                            // are routed to the same holder.
                            radioButton.setOnCheckedChangeListener(new CheckedChangeDispatcher(3, holder));
                            linearLayout.setOnClickListener(holder);
                            holders.add(holder);
                            continue;
                        }
                        id = R.id.text_unit;
                    } else {
                        id = R.id.text_name;
                    }
                } else {
                    id = R.id.checkable;
                }
                // Reached only when a row lacks one of its three views; the method returns without
                // binding anything further.
                MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
                return;
            }
        }
        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            ViewHolderBase holder = (UnitOptionHolder) holders.get(i2);
            UnitItem unitItem = (UnitItem) arrayList.get(i2);
            holder.bind(unitItem);
            ((UnitCheckboxBinding) holder.binding).titleView.setText(unitItem.name);
            ((UnitCheckboxBinding) holder.binding).titleView.setVisibility(0);
            ((UnitCheckboxBinding) holder.binding).descriptionView.setText(unitItem.unit);
            ((UnitCheckboxBinding) holder.binding).descriptionView.setVisibility(0);
            ((UnitCheckboxBinding) holder.binding).radioButton.setChecked(unitItem.checked);
        }
        CustomUnitHolder customHolder = controller.customUnitHolder;
        // The custom-unit row is inflated once, after the predefined rows, and reused on later
        // calls.
        if (customHolder.binding == null) {
            LayoutInflater from2 = LayoutInflater.from(((View) controller.binding).getContext());
            ViewGroup container2 = (ViewGroup) (View) controller.binding;
            View inflate2 = from2.inflate(R.layout.layout_edit_text_menu_item_small_with_checkbox, container2, false);
            container2.addView(inflate2);
            RadioButton radioButton2 = (RadioButton) ViewFinder.find(inflate2, R.id.checkable);
            if (radioButton2 == null) {
                MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(R.id.checkable)));
                return;
            }
            EditText editText = (EditText) ViewFinder.find(inflate2, R.id.edit_text);
            if (editText == null) {
                MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(R.id.edit_text)));
                return;
            }
            LinearLayout linearLayout2 = (LinearLayout) inflate2;
            customHolder.binding = new EditTextCheckboxBinding(linearLayout2, radioButton2, editText);
            editText.setVisibility(4);
            // Limits the custom unit to at most 5 characters; input type 1 below is plain text.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
            customHolder.textWatcher = new TextChangeWatcher(customHolder, 1);
            radioButton2.setOnCheckedChangeListener((CheckedChangeDispatcher) customHolder.checkedListener);
            editText.setOnFocusChangeListener(new FocusChangeDispatcher(2, customHolder));
            customHolder.checkedListener = new CheckedChangeDispatcher(2, customHolder);
            editText.setInputType(1);
        }
        boolean z = controller.firstBind;
        CustomUnitItem customItem = state.customItem;
        String str = customItem.description;
        customHolder.bind(customItem);
        ((EditTextCheckboxBinding) customHolder.binding).inputField.setVisibility(0);
        ((EditTextCheckboxBinding) customHolder.binding).inputField.removeTextChangedListener((TextChangeWatcher) customHolder.textWatcher);
        boolean z2 = customItem.enabled;
        String str2 = customItem.title;
        // Hint and text are replaced only when they differ from what is shown; if the field
        // already reads "kg" and the title is "kg", the field is left untouched.
        if (str != null && !((CustomUnitItem) customHolder.data).description.equals(((EditTextCheckboxBinding) customHolder.binding).inputField.getHint().toString())) {
            ((EditTextCheckboxBinding) customHolder.binding).inputField.setHint(str);
        }
        if (str2 != null && !((CustomUnitItem) customHolder.data).title.equals(((EditTextCheckboxBinding) customHolder.binding).inputField.getText().toString())) {
            ((EditTextCheckboxBinding) customHolder.binding).inputField.setText(str2);
            ((EditTextCheckboxBinding) customHolder.binding).inputField.setSelection(str2.length());
        }
        ((EditTextCheckboxBinding) customHolder.binding).inputField.addTextChangedListener((TextChangeWatcher) customHolder.textWatcher);
        Object customBinding = customHolder.binding;
        // After the first bind the radio is set with its listener attached, and focus follows the
        // selection: the text field gains focus when the custom unit is enabled and loses it
        // otherwise.
        if (!z) {
            ((EditTextCheckboxBinding) customBinding).radioButton.setChecked(z2);
            if (((CustomUnitItem) customHolder.data).enabled && !((EditTextCheckboxBinding) customHolder.binding).inputField.hasFocus()) {
                ((EditTextCheckboxBinding) customHolder.binding).inputField.requestFocus();
            } else if (!((CustomUnitItem) customHolder.data).enabled && ((EditTextCheckboxBinding) customHolder.binding).inputField.hasFocus()) {
                ((EditTextCheckboxBinding) customHolder.binding).inputField.clearFocus();
            }
        } else {
            // On the first bind the checked state is set without notifying the listener
            ((EditTextCheckboxBinding) customBinding).radioButton.setOnCheckedChangeListener(null);
            ((EditTextCheckboxBinding) customHolder.binding).radioButton.setChecked(z2);
            ((EditTextCheckboxBinding) customHolder.binding).radioButton.setOnCheckedChangeListener((CheckedChangeDispatcher) customHolder.checkedListener);
            ((EditTextCheckboxBinding) customHolder.binding).inputField.clearFocus();
        }
        // True only during the first call; the container takes focus so the text field does not
        // start focused.
        if (controller.firstBind) {
            ((LinearLayout) (View) controller.binding).requestFocus();
        }
        controller.firstBind = false;
        if (state.predefinedSelected && KeyboardUtils.isKeyboardVisible((BaseActivity) keyboardWatcher.host)) {
            keyboardWatcher.hideKeyboard();
        }
        ((ActivityCustomMeasurementBinding) this.binding).itemDelete.setVisibility(this.measurement.getId() != null ? 0 : 8);
        // A new measurement shows the bottom save box and sets the navigation bar colour to 0. A
        // stored one hides the box and applies the scrim, since applyChange writes its edits
        // directly.
        if (this.measurement.getId() == null) {
            ((ActivityCustomMeasurementBinding) this.binding).bottomBox.setVisibility(0);
            setNavigationBarColor(0);
        } else {
            ((ActivityCustomMeasurementBinding) this.binding).bottomBox.setVisibility(8);
            applyNavigationBarScrim();
        }
        ((ActivityCustomMeasurementBinding) this.binding).btnSave.setEnabled(this.measurement.canBeSaved());
    }

    @Override
    public final void onInitialized() {
        // When nothing was supplied, this falls back to a measurement named custom_measurement so
        // the screen can still render, and records the case as an exception.
        if (this.measurement == null) {
            AppUtils3.recordException(new RuntimeException("Measurement type not defined. Should not happen!"));
            this.measurement = new CustomMeasurementData(getString(R.string.custom_measurement));
        }
    }

    @Override
    public final void restoreState(Bundle bundle) {
        // Reads back what onSaveInstanceState stored under "DATA".
        this.measurement = (CustomMeasurementData) ParcelUtils.unwrap(bundle.getParcelable("DATA"));
    }

    @Override
    public final void refreshData() {
        // Redraws the whole screen from measurement, the same way onResume does.
        updateUi();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The screen is drawn before the repository is observed; onPause removes the observer
        // again.
        updateUi();
        ((MainThreadObservable) this.unitsRepository).addObserver(this);
        this.unitsController.focusState.enabled = true;
    }

    @Override
    public final void onDestroy() {
        // Detaches the keyboard watcher's global layout listener from the window's root view. The
        // weak references let a collected activity or listener be skipped; both are then cleared,
        // and the watcher drops its host.
        PaceStartBinding keyboardWatcher = this.unitsController.keyboardWatcher;
        KeyboardListenerRegistration registration = (KeyboardListenerRegistration) keyboardWatcher.attachment;
        Reference reference = (WeakReference) registration.activityRef;
        Activity activity = (Activity) reference.get();
        Reference reference2 = (WeakReference) registration.listenerRef;
        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = (ViewTreeObserver.OnGlobalLayoutListener) reference2.get();
        if (!(activity == null || onGlobalLayoutListener == null)) {
            View findViewById = activity.findViewById(android.R.id.content);
            // getClass() throws a NullPointerException if the content view is missing.
            findViewById.getClass();
            View rootView = ((ViewGroup) findViewById).getRootView();
            rootView.getClass();
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
        }
        reference.clear();
        reference2.clear();
        keyboardWatcher.attachment = null;
        keyboardWatcher.host = null;
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        ((MainThreadObservable) this.unitsRepository).removeObserver(this);
        Dialog dialog2 = this.dialog;
        if (dialog2 != null && dialog2.isShowing()) {
            this.dialog.dismiss();
        }
        super.onPause();
    }

    /**
     * A stored measurement is written through the repository at once, with a QueueCallback bound
     * to this screen receiving the result; a new one only redraws, so changes stay local until it
     * is saved.
     */
    public final void applyChange() {
        if (this.measurement.getId() != null) {
            CustomMeasurementRepository repository = this.unitsRepository;
            CustomMeasurementData customMeasurementData = this.measurement;
            QueueCallback f = new QueueCallback(6, this);
            ((CustomMeasurementRepositoryImpl) repository).updateMeasurement(customMeasurementData, f);
            return;
        }
        updateUi();
    }
}
