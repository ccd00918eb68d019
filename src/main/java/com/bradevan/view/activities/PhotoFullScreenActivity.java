/*
 * Shows one photo file full screen. The photo can be zoomed, double taps are handled, and the
 * header shows the photo's date and type label. A "save to phone" row is also shown. onInitialized
 * sets up all the views from the restored file, date and type, or finishes the screen if no file
 * is defined. On SDK versions below 29 a PhotoPermissionRequest is created for the presenter, and
 * onDestroy clears its listener and unregisters its launcher. The static toggleVisibilityWithFade
 * fades a view group in or out over 150 ms.
 */
package com.bradevan.view.activities;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.view.WindowInsetsControllerCompat;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.data.entities.assets.PhotoType;
import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.insets.InsetAwareLinearLayout;
import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;
import java.time.LocalDate;

import unnamed.ActionListener;
import unnamed.AppUtils3;
import unnamed.ClickDispatcher;
import unnamed.ComponentHost;
import unnamed.DateTimeFormatUtils;
import unnamed.DimensionUtils;
import unnamed.FadeEndListener;
import unnamed.FullScreenBinding;
import unnamed.FullScreenPresenter;
import unnamed.ItemMarker;
import unnamed.Modules;
import unnamed.MultiRoleSingleton;
import unnamed.PhotoPermissionRequest;
import unnamed.PhotoTapListener;
import unnamed.ViewFinder;
import unnamed.ViewUtils;
import unnamed.ViewBinding;

public class PhotoFullScreenActivity extends ComponentHost {

    public static final int DEFAULT_STATE = 0;

    /**
     * Bundle keys, each written in onSaveInstanceState and read back under the same name in
     * restoreState.
     */
    private static final String ORIGINAL_PHOTO = "ORIGINAL_PHOTO";
    private static final String DATE = "DATE";
    private static final String TYPE = "TYPE";

    public LocalDate date;
    public File originalPhoto;

    public WindowInsetsControllerCompat windowInsetsController;
    public ItemMarker dataSource;

    public FullScreenPresenter presenter;
    public PhotoType photoType;

    /**
     * Binds the six required views in order. missingId holds the id being looked up, so if a
     * lookup fails the message names the first view not found.
     */
    @Override
    public final ViewBinding createBinding() {
        View root = getLayoutInflater().inflate(
                R.layout.activity_photo_fullscreen,
                null,
                false);

        int missingId = R.id.header;

        HeaderView header =
                (HeaderView) ViewFinder.findView(root, R.id.header);
        if (header != null) {
            missingId = R.id.icon_save_to_phone;
            ImageView saveIcon =
                    (ImageView) ViewFinder.findView(root, R.id.icon_save_to_phone);
            if (saveIcon != null) {
                missingId = R.id.layout_bottom;
                InsetAwareLinearLayout bottomLayout =
                        (InsetAwareLinearLayout) ViewFinder.findView(root, R.id.layout_bottom);
                if (bottomLayout != null) {
                    missingId = R.id.layout_save_to_phone;
                    LinearLayout saveLayout =
                            (LinearLayout) ViewFinder.findView(root, R.id.layout_save_to_phone);
                    if (saveLayout != null) {
                        missingId = R.id.photo;
                        PhotoView photoView =
                                (PhotoView) ViewFinder.findView(root, R.id.photo);
                        if (photoView != null) {
                            missingId = R.id.text_save_to_phone;
                            TextView saveText =
                                    (TextView) ViewFinder.findView(root, R.id.text_save_to_phone);
                            if (saveText != null) {
                                return new FullScreenBinding(
                                        (RelativeLayout) root,
                                        header,
                                        saveIcon,
                                        bottomLayout,
                                        saveLayout,
                                        photoView,
                                        saveText
                                );
                            }
                        }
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
        return "PhotoFullScreenActivity";
    }

    /**
     * presenter stays null when onInitialized finished early for lack of a file. On SDK 29 and
     * above, no permission request is set here. In both cases there is nothing to release.
     */
    @Override
    public final void onDestroy() {
        PhotoPermissionRequest request = presenter == null ? null : presenter.permissionRequest;
        if (request != null) {
            request.listener = null;
            ((ActivityResultLauncher) request.launcher).unregister();
        }
        super.onDestroy();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(ORIGINAL_PHOTO, originalPhoto);
        outState.putSerializable(DATE, date);
        outState.putSerializable(TYPE, photoType);
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        originalPhoto =
                (File) savedInstanceState.getSerializable(ORIGINAL_PHOTO);
        date =
                (LocalDate) savedInstanceState.getSerializable(DATE);
        photoType =
                (PhotoType) savedInstanceState.getSerializable(TYPE);
    }

    /**
     * Everything below depends on the file; without one the exception is recorded and the screen
     * closes.
     */
    @Override
    public final void onInitialized() {
        if (originalPhoto == null) {
            AppUtils3.recordException(
                    new RuntimeException("Photo file is not defined. Should not happen!"));
            finish();
        } else {
            dataSource = (ItemMarker) Modules.getInstance(ItemMarker.class);

            FullScreenPresenter newPresenter = new FullScreenPresenter(1, false);

            // A permission request is created only on SDK versions below 29.
            if (Build.VERSION.SDK_INT < 29) {
                newPresenter.permissionRequest =
                        new PhotoPermissionRequest(this, this, this);
            }

            this.presenter = newPresenter;

            ((FullScreenBinding) binding).header.setBackClickListener(
                    new ActionListener(19, this));
            ((FullScreenBinding) binding).header.setIconColor(
                    getColor(R.color.always_white));

            int flags = ViewUtils.NO_FLAGS;
            boolean isLandscape =
                    getResources().getConfiguration().orientation
                            == Configuration.ORIENTATION_LANDSCAPE;

            // In landscape the header is hidden so the photo gets the whole screen. In portrait
            // the title is the date with a relative-day label, or no title when the date is null,
            // and the subtitle is the photo type's label.
            if (isLandscape) {
                ((FullScreenBinding) binding).header.setVisibility(View.GONE);
            } else {
                if (date == null) {
                    ((FullScreenBinding) binding).header.setTitle(null);
                } else {
                    ((FullScreenBinding) binding).header.setTitle(
                            DateTimeFormatUtils.formatDateWithRelativeDay(
                                    this,
                                    date,
                                    true));
                }
                ((FullScreenBinding) binding).header.setSubTitle(
                        getString(photoType.labelResId));
            }

            ((FullScreenBinding) binding).layoutSaveToPhone.setOnClickListener(
                    new ClickDispatcher(13, this));
            ((FullScreenBinding) binding).iconSaveToPhone.setImageDrawable(
                    DimensionUtils.getTintedDrawable(
                            R.drawable.ic_save_to_phone,
                            R.color.always_white,
                            this));
            ((FullScreenBinding) binding).photo.setMaximumScale(2.0F);
            ((FullScreenBinding) binding).photo.setOnDoubleTapListener(
                    new PhotoTapListener(0, this));

            // Glide loads the file asynchronously and targets the same PhotoView that sets its
            // lifecycle.
            Glide.with(((FullScreenBinding) binding).photo)
                    .load(originalPhoto)
                    .into(((FullScreenBinding) binding).photo);

            Window window = getWindow();
            View decorView = getWindow().getDecorView();
            // The controller is kept in a field. Here it switches the navigation bar to light
            // icons off, to match the black bar color set next.
            windowInsetsController = new WindowInsetsControllerCompat(window, decorView);
            windowInsetsController.setAppearanceLightNavigationBars(false);
            setNavigationBarColor(getColor(R.color.always_black));
        }
    }

    /**
     * A visible view fades from alpha 1 to 0 over 150 ms, and a FadeEndListener for the view runs
     * when the fade ends. Any other view is first made visible at alpha 0 and then fades to 1 over
     * the same 150 ms. Setting the alpha first makes each fade start from a known value.
     */
    public static void toggleVisibilityWithFade(ViewGroup view) {
        if (view.getVisibility() == View.VISIBLE) {
            view.setAlpha(1.0F);
            view.animate()
                    .alpha(0.0F)
                    .setDuration(150L)
                    .setListener(new FadeEndListener(6, view));
        } else {
            view.setVisibility(View.VISIBLE);
            view.setAlpha(0.0F);
            view.animate()
                    .alpha(1.0F)
                    .setDuration(150L);
        }
    }
}
