/*
 * Lets the user choose either an icon from a fixed list or a custom photo for a challenge and save
 * the choice. The choice lives in photo and resourceId; renderPicker turns it into a PickerState
 * for the AssetPicker, preferring the photo when one is set. PhotoCaptureHelper handles photo
 * capture; it is stopped in onStop and released in onDestroy. Both fields are saved and restored
 * under "PHOTO" and "RESOURCE_ID".
 */
package com.bradevan.view.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.RectangleButton;
import com.bradevan.view.insets.InsetAwareFrameLayout;

import java.util.ArrayList;

import unnamed.ActivityChallengeSettingsPhotoBinding;
import unnamed.AppUtils3;
import unnamed.BaseActivity;
import unnamed.ComponentHost;
import unnamed.MultiRoleSingleton;
import unnamed.ClickDispatcher2;
import unnamed.Logger3;
import unnamed.SelectionList;
import unnamed.IndexedAction;
import unnamed.ResultContract;
import unnamed.MultiHandler;
import unnamed.ParcelUtils;
import unnamed.Photo;
import unnamed.PhotoAsset;
import unnamed.PhotoCaptureHelper;
import unnamed.AssetPicker;
import unnamed.PhotoSettingsCallback;
import unnamed.PhotoSlotBinding;
import unnamed.PickerMode;
import unnamed.PickerState;
import unnamed.PurchaseIdUtil;
import unnamed.ResultLauncher;
import unnamed.ViewBinding;
import unnamed.ViewFinder;

public class ChallengeSettingsPhotoActivity extends ComponentHost {

    /**
     * Built once when the class loads; its first entry is the fallback icon when nothing is
     * selected.
     */
    public static final ArrayList ICON_RESOURCES = PurchaseIdUtil.getIconResources();

    public AssetPicker pickerController;

    public PhotoCaptureHelper captureHelper;

    public ResultLauncher resultLauncher;

    /**
     * When set, it wins over resourceId in renderPicker.
     */
    public Photo photo;

    /**
     * 0 means no icon is selected.
     */
    public int resourceId = 0;

    @Override
    public final String getScreenName()
    {
        return "ChallengeSettingsPhotoActivity";
    }

    /**
     * Shows either the custom photo or the selected icon in the picker.
     * */
    public final void renderPicker() {
        // Defaults used when an icon is shown: an empty photo selection and the DEFAULT mode.
        MultiHandler selection = MultiHandler.EMPTY;
        PickerMode mode = PickerMode.DEFAULT;
        Photo photo = this.photo;
        SelectionList iconSelection;
        // A photo switches the picker to PHOTO mode with that photo as the selected asset and no
        // icon selection.
        if (photo != null) {
            mode = PickerMode.PHOTO;
            selection = new MultiHandler(1, new PhotoAsset(photo.source, photo.id, false, null));
            iconSelection = null;
        } else {
            int resourceId = this.resourceId;
            ArrayList icons = ChallengeSettingsPhotoActivity.ICON_RESOURCES;
            // A set icon id selects that entry within the icon list.
            if (resourceId != 0) {
                iconSelection = PurchaseIdUtil.createIconSelection(resourceId, icons);
            } else {
                // Neither value is set: the case is recorded and the first icon is used so the
                // picker still shows a selection.
                AppUtils3.recordException(
                        new RuntimeException("Neither icon name nor asset is selected. Should not happen!"));
                iconSelection = PurchaseIdUtil.createIconSelection((Integer) icons.get(0), icons);
            }
        }
        pickerController.update(new PickerState(mode, iconSelection, selection, 21));
    }

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater()
                .inflate(com.bradevan.R.layout.activity_challenge_settings_photo, null, false);
        // i tracks the id being looked up, so a failure names the first missing view.
        int i = com.bradevan.R.id.bottom_box;
        if ((InsetAwareFrameLayout) ViewFinder.findChildViewById(view, com.bradevan.R.id.bottom_box) != null) {
            i = com.bradevan.R.id.button_primary;
            RectangleButton button = (RectangleButton) ViewFinder.findChildViewById(view,
                    com.bradevan.R.id.button_primary);
            if (button != null) {
                i = com.bradevan.R.id.header;
                HeaderView header = (HeaderView) ViewFinder.findChildViewById(view, com.bradevan.R.id.header);
                if (header != null) {
                    i = com.bradevan.R.id.layout_picker;
                    View pickerView = ViewFinder.findChildViewById(view, com.bradevan.R.id.layout_picker);
                    if (pickerView != null) {
                        // The picker container is bound as its own nested binding before the
                        // screen binding is built.
                        PhotoSlotBinding picker = PhotoSlotBinding.bind(pickerView);
                        return new ActivityChallengeSettingsPhotoBinding((RelativeLayout) view, button, header, picker);
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        MultiRoleSingleton.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        initContentView();
        ResultContract contract = new ResultContract(5);
        // Registered during onCreate; its result goes to a PhotoSettingsCallback for this
        // activity.
        resultLauncher = (ResultLauncher) registerForResult(new PhotoSettingsCallback(this), contract);
        ActivityChallengeSettingsPhotoBinding views = (ActivityChallengeSettingsPhotoBinding) binding;
        views.header.setBackClickListener(new PhotoSettingsCallback(this));
        (pickerController = new AssetPicker(new MultiHandler(15, this))).bindTo(views.layoutPicker);
        // The capture helper is created per activity instance, so onStop and onDestroy must call
        // into it.
        captureHelper = new PhotoCaptureHelper(this, this, "challenge_settings", new IndexedAction(14, this));
        views.buttonPrimary.setOnClickListener(new ClickDispatcher2(5, this));
        // The primary button is labelled "Save" in code rather than by the layout.
        views.buttonPrimary.setText(getString(com.bradevan.R.string.save));
    }

    @Override
    public final void onDestroy() {
        // Released before the activity goes away, after onStop has already stopped it.
        captureHelper.release();
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Redrawn on each resume, so a selection changed while away shows up.
        renderPicker();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Both fields are saved, since either may hold the current choice.
        bundle.putInt("RESOURCE_ID", resourceId);
        bundle.putParcelable("PHOTO", ParcelUtils.wrap(photo));
    }

    @Override
    public final void onStop() {
        captureHelper.stop();
        super.onStop();
    }

    @Override
    public final void restoreState(Bundle bundle) {
        // A missing key gives 0, which means no icon.
        resourceId = bundle.getInt("RESOURCE_ID");
        photo = (Photo) ParcelUtils.unwrap(bundle.getParcelable("PHOTO"));
    }

    @Override
    public final void onInitialized() {
        // Only reported here; the fallback to the first icon happens later in renderPicker.
        if (photo == null && resourceId == 0) {
            Logger3.report("Neither custom photo nor preselected resource is defined. Should not happen!");
        }
    }
}
