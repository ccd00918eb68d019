/*
 * A screen that crops one stored photo file. It loads originalPhoto into a CropImageView whose
 * crop box has a fixed ratio taken from the screen width. The crop button's click is handed to a
 * ClickDispatcher. originalPhoto is kept across recreation as a parcel in the saved-state bundle.
 * When no photo is defined, onInitialized records an exception and finishes the screen.
 */
package com.bradevan.view.activities;

import androidx.core.view.WindowInsetsControllerCompat;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import com.bradevan.R;
import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.RectangleButton;
import com.bradevan.view.insets.InsetAwareFrameLayout;
import com.canhub.cropper.CropImageView;

import unnamed.ActionListener;
import unnamed.AppUtils3;
import unnamed.CacheCleanable;
import unnamed.ClickDispatcher;
import unnamed.ComponentHost;
import unnamed.CropLayoutBinding;
import unnamed.Modules;
import unnamed.MultiRoleSingleton;
import unnamed.ParcelUtils;
import unnamed.Photo;
import unnamed.ViewFinder;
import unnamed.ViewUtils;
import unnamed.ViewBinding;

public class PhotoCropActivity extends ComponentHost {

    public static final int INITIAL_STATE = 0;

    private static final String ORIGINAL_PHOTO = "ORIGINAL_PHOTO";

    public Photo originalPhoto;
    public CacheCleanable presenter;

    /**
     * Binds the four required views in order. missingId holds the id being looked up, so if a
     * lookup fails the message names the first view not found.
     */
    @Override
    public final ViewBinding createBinding() {
        View root = getLayoutInflater().inflate(
                R.layout.activity_photo_crop,
                null,
                false);

        int missingId = R.id.bottom_box;

        InsetAwareFrameLayout bottomBox =
                (InsetAwareFrameLayout) ViewFinder.findView(root, R.id.bottom_box);
        if (bottomBox != null) {
            missingId = R.id.button;
            RectangleButton button = (RectangleButton) ViewFinder.findView(root, R.id.button);
            if (button != null) {
                missingId = R.id.crop_view;
                CropImageView cropView = (CropImageView) ViewFinder.findView(root, R.id.crop_view);
                if (cropView != null) {
                    missingId = R.id.header;
                    HeaderView header = (HeaderView) ViewFinder.findView(root, R.id.header);
                    if (header != null) {
                        return new CropLayoutBinding(
                                (RelativeLayout) root,
                                button,
                                cropView,
                                header
                        );
                    }
                }
            }
        }

        MultiRoleSingleton.throwNullPointer(
                "Missing required view with ID: "
                        .concat(root.getResources().getResourceName(missingId))
        );
        return null;
    }

    @Override
    public final String getScreenName() {
        return "PhotoCropActivity";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is fetched from Modules as a CacheCleanable.
        presenter = (CacheCleanable) Modules.getInstance(CacheCleanable.class);

        ((CropLayoutBinding) binding).header.setBackClickListener(
                new ActionListener(17, this));

        int flags = ViewUtils.NO_FLAGS;
        int width = getResources()
                .getDisplayMetrics()
                .widthPixels;
        // The crop height is a fixed fraction of the screen width. Example: a width of 1080 px
        // gives (int) 635.29, which is 635.
        int ratioHeight = (int) (width * 0.58823526F);

        CropImageView cropImageView = ((CropLayoutBinding) binding).cropImageView;

        cropImageView.setAspectRatio(width, ratioHeight);
        // The ratio is fixed, so the user can move and resize the crop box but cannot change its
        // shape.
        cropImageView.setFixedAspectRatio(true);
        // The image is loaded only when a photo was restored; onInitialized handles the case where
        // there is none.
        if (originalPhoto != null) {
            ((CropLayoutBinding) binding).cropImageView.setImageUriAsync(
                    Uri.fromFile(originalPhoto.file));
        }

        ((CropLayoutBinding) binding).cropButton.setOnClickListener(
                new ClickDispatcher(12, this));

        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        // Light navigation bar icons off, to match the black window color set next.
        new WindowInsetsControllerCompat(window, decorView).setAppearanceLightNavigationBars(false);
        setNavigationBarColor(getColor(R.color.always_black));
    }

    /**
     * Rebuilds originalPhoto from the parcel that onSaveInstanceState stored under ORIGINAL_PHOTO.
     */
    @Override
    public final void restoreState(Bundle savedInstanceState) {
        originalPhoto = (Photo) ParcelUtils.fromParcelable(
                savedInstanceState.getParcelable(ORIGINAL_PHOTO));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(
                ORIGINAL_PHOTO,
                ParcelUtils.toParcelable(originalPhoto));
    }

    /**
     * When the photo is missing, the exception is recorded and the screen is closed instead of
     * showing an empty crop view.
     */
    @Override
    public final void onInitialized() {
        if (originalPhoto == null) {
            AppUtils3.recordException(
                    new RuntimeException("Original photo not defined. Should not happen!"));
            finish();
        }
    }
}
