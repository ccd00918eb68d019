/*
 * Lets the user choose the picture for a new custom challenge: one of the built-in icons or an
 * asset. The user can continue once either is set. onCreate binds an AssetPicker to the picker
 * layout, creates a PurchaseAndPhotoController tagged custom_challenge, titles the header from the
 * challenge's emoji and name, and registers a result launcher. updateUi rebuilds the picker from
 * PhotoChallengeState through buildActiveResourceMap on every call. onStop and onDestroy let the
 * controller clean up before the superclass call.
 */
package com.bradevan.view.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.bradevan.R;
import com.bradevan.data.entities.assets.AssetDescriptor;
import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.RectangleButton;
import com.bradevan.view.insets.InsetAwareFrameLayout;

import java.util.ArrayList;

import unnamed.ActiveResourceMap;
import unnamed.AppUtils3;
import unnamed.AssetPicker;
import unnamed.CallbackHost;
import unnamed.ChallengePhoto;
import unnamed.ClickDispatcher;
import unnamed.CommonUtils2;
import unnamed.CustomChallengePhotoCallback;
import unnamed.DimensionUtils;
import unnamed.SelectionList;
import unnamed.IconSource;
import unnamed.MultiActionHandler;
import unnamed.MultiRoleSingleton;
import unnamed.Photo;
import unnamed.PhotoChallengeBinding;
import unnamed.PhotoChallengeState;
import unnamed.ResultContract;
import unnamed.PhotoSlotBinding;
import unnamed.PurchaseAndPhotoController;
import unnamed.PurchaseIdUtil;
import unnamed.RequestContext;
import unnamed.ResultLauncher;
import unnamed.StatefulActivity;
import unnamed.ViewFinder;
import unnamed.ViewBinding;

public class NewCustomChallengePhotoActivity extends StatefulActivity {

    public static final int DEFAULT_INT = 0;

    /**
     * Returned by registerForResult in onCreate; results go to a CustomChallengePhotoCallback for
     * this activity.
     */
    public ResultLauncher photoLauncher;
    public PurchaseAndPhotoController imagePicker;

    public AssetPicker assetPicker;

    @Override
    public final String getScreenName() {
        return "NewCustomChallengePhotoActivity";
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_new_custom_challenge_photo, null, false);
        int missingId = R.id.bottom_box;
        if ((InsetAwareFrameLayout) ViewFinder.findChild(view, R.id.bottom_box) != null) {
            missingId = R.id.button_primary;
            RectangleButton button = (RectangleButton) ViewFinder.findChild(view, R.id.button_primary);
            if (button != null) {
                missingId = R.id.header;
                HeaderView header = (HeaderView) ViewFinder.findChild(view, R.id.header);
                if (header != null) {
                    missingId = R.id.layout_picker;
                    View pickerLayout = ViewFinder.findChild(view, R.id.layout_picker);
                    if (pickerLayout != null) {
                        // The picker is an included layout bound into a PhotoSlotBinding, which
                        // the AssetPicker attaches to in onCreate.
                        PhotoSlotBinding picker = PhotoSlotBinding.bind(pickerLayout);
                        return new PhotoChallengeBinding((RelativeLayout) view, button, header, picker);
                    }
                }
            }
        }
        MultiRoleSingleton.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupScreen();

        assetPicker = new AssetPicker(new CallbackHost(16, this));
        assetPicker.bindTo(((PhotoChallengeBinding) binding).picker);

        imagePicker = new PurchaseAndPhotoController(this, this, "custom_challenge", new MultiActionHandler(13, this));

        ((PhotoChallengeBinding) binding).header.setBackClickListener(new CustomChallengePhotoCallback(this));
        ((PhotoChallengeBinding) binding).header.setTitle(
                ((PhotoChallengeState) state).challenge.emoji != null ?
                CommonUtils2.processEmojiText(((PhotoChallengeState) state).challenge.emoji) + " " + ((PhotoChallengeState) state).challenge.name :
                ((PhotoChallengeState) state).challenge.name);
        ((PhotoChallengeBinding) binding).header.setSubTitle(R.string.new_challenge);

        ResultContract contract = new ResultContract(5);
        photoLauncher = (ResultLauncher) registerForResult(new CustomChallengePhotoCallback(this), contract);

        ((PhotoChallengeBinding) binding).button.setOnClickListener(new ClickDispatcher(3, this));
        ((PhotoChallengeBinding) binding).button.setText(getString(R.string.continue_text));
        ((PhotoChallengeBinding) binding).button.setEnabled(false);
    }

    @Override
    public final void updateUi() {
        assetPicker.update(buildActiveResourceMap());
        ((PhotoChallengeBinding) binding).button.setEnabled(((PhotoChallengeState) state).challenge.asset != null || ((PhotoChallengeState) state).challenge.iconName != null);
    }

    @Override
    public final void onStop() {
        // Dialogs are dismissed before the superclass stops the activity.
        imagePicker.dismissDialogs();

        super.onStop();
    }

    @Override
    public final void onDestroy() {
        imagePicker.releaseResources();

        super.onDestroy();
    }

    /**
     * An asset takes priority: it gives source ASSET, a RequestContext holding a Photo built from
     * the asset's file and checksum, and an empty SelectionList. Otherwise an icon name gives an
     * icon list built around the matching ID. With neither set, the case is recorded and the first
     * icon is used. In both icon cases, selectedAsset stays DEFAULT and the source stays
     * ICON_NAME.
     */
    private ActiveResourceMap buildActiveResourceMap() {
        PhotoChallengeState challengeState = (PhotoChallengeState) state;
        ArrayList iconIds = challengeState.iconIds;

        RequestContext selectedAsset = RequestContext.DEFAULT;
        IconSource iconSource = IconSource.ICON_NAME;
        ChallengePhoto challenge = challengeState.challenge;
        AssetDescriptor asset = challenge.asset;
        SelectionList iconAccessHeaders;

        if (asset != null) {
            iconSource = IconSource.ASSET;
            selectedAsset = new RequestContext(1, new Photo(asset.getFile(), asset.getChecksum(), false, null));
            iconAccessHeaders = new SelectionList();
        } else if (challenge.iconName != null) {
            // A result of 0 or below does not use this value. It falls back to the first entry of
            // iconIds instead.
            int selectedIconNameRawPosition = DimensionUtils.indexOf(challengeState.iconNames, challenge.iconName);
            if (selectedIconNameRawPosition > 0) {
                iconAccessHeaders = PurchaseIdUtil.buildIconList((Integer) iconIds.get(selectedIconNameRawPosition), iconIds);
            } else {
                // Fall back to the first icon
                iconAccessHeaders = PurchaseIdUtil.buildIconList(((Integer) iconIds.get(0)).intValue(), iconIds);
            }
        } else {
            AppUtils3.recordException(new RuntimeException("Neither icon name nor asset is selected. Should not happen!"));
            // This fallback, like the one above, reads iconIds at index 0, so iconIds must hold at
            // least one entry.
            iconAccessHeaders = PurchaseIdUtil.buildIconList((Integer) iconIds.get(0), iconIds);
        }

        return new ActiveResourceMap(
                iconSource,
                iconAccessHeaders,
                selectedAsset,
                21);
    }

}
