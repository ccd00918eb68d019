/*
 * Photo tile that inflates its own layout, checks that all nine required children exist, then
 * reads size, corners, remove button, square shape and background colour from XML. Each setter
 * stores a value and calls updateView, which chooses a presentation from photo.state: state 0
 * loads the image through Glide via loadImage, state 1 shows a tappable downloading layout, and
 * any other state records an exception and shows the error layout or hides the whole view.
 * onMeasure derives the height from the width when an aspect ratio is set. In special override
 * mode, updateView waits until the image has a measured size, and onSizeChanged calls it once that
 * first size appears.
 */
package com.bradevan.view.photos;

import android.graphics.drawable.Drawable;

import android.graphics.Bitmap;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.view.common.Color;
import com.bradevan.view.custom.CircleButton;
import com.bumptech.glide.Glide;

import unnamed.PhotoClickListener;
import unnamed.PhotoLoadedListener;
import unnamed.ImageTransformation;
import unnamed.UiCallback;
import unnamed.Photo;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import unnamed.ViewUtils;
import unnamed.DrawableLoader;
import com.bumptech.glide.RequestBuilder;
import unnamed.ViewFinder;
import unnamed.AppUtils3;
import unnamed.Logger3;
import unnamed.DimensionUtils;
import unnamed.MultiRoleSingleton;
import unnamed.StyleableAttrs;
import unnamed.LogEventBuilder;
import unnamed.PhotoViewClickHandler;
import unnamed.ErrorLayoutClickHandler;

public class PhotoView extends RelativeLayout {

    // Sizes: 0 small, 1 normal, 2 large (matching the corner radius dimensions).
    public static final int DEFAULT_SIZE = 0;

    /**
     * Holds the inflated children in the order they are passed to the constructor: first is the
     * cross button, second the clickable overlay, third the highlight, fourth the downloading
     * layout, fifth the error layout, sixth the image, seventh the error description, eighth the
     * learn-more text and ninth the waiting text.
     */
    public final LogEventBuilder views;

    /**
     * Null until setPhoto is called, and updateView does nothing while it is null.
     */
    public Photo photo;

    /**
     * Values 0, 1 and 2 choose the small, normal and large dimensions. The corner helpers treat
     * any other value as large, but setMarginBySize treats it as 0 and logs it.
     */
    public int size = DEFAULT_SIZE;
    public boolean hasCorners = false;
    public boolean errorLayoutPossible;
    public PhotoClickListener photoClickListener;

    public boolean hasRemoveButton = false;
    public boolean specialOverrideModeEnabled;
    /**
     * 0 leaves the height to the parent, 1 takes the square path in onMeasure, and any other value
     * scales the height from the width.
     */
    public float aspectRatio;
    public int backgroundColor;

    public final UiCallback loadListener = new UiCallback(this, 1);

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The children must be attached before the lookups below can find them.
        inflate(context, R.layout.view_photo, this);

        // missingId always holds the id of the next lookup, so when a lookup returns null it names
        // that child. For example, if layout_error is absent, every earlier lookup succeeded and
        // missingId is R.id.layout_error.
        int missingId = R.id.button_cross;
        final CircleButton buttonCross = (CircleButton) ViewFinder.findChildViewById(this, R.id.button_cross);
        if (buttonCross != null) {
            missingId = R.id.clickable;
            final View clickable = ViewFinder.findChildViewById(this, R.id.clickable);
            if (clickable != null) {
                missingId = R.id.highlight;
                final View highlight = ViewFinder.findChildViewById(this, R.id.highlight);
                if (highlight != null) {
                    missingId = R.id.layout_downloading;
                    final LinearLayout layoutDownloading =
                            (LinearLayout) ViewFinder.findChildViewById(this, R.id.layout_downloading);
                    if (layoutDownloading != null) {
                        missingId = R.id.layout_error;
                        final LinearLayout layoutError =
                                (LinearLayout) ViewFinder.findChildViewById(this, R.id.layout_error);
                        if (layoutError != null) {
                            missingId = R.id.photo;
                            final ImageView photoImage = (ImageView) ViewFinder.findChildViewById(this, R.id.photo);
                            if (photoImage != null) {
                                missingId = R.id.text_error_description;
                                final TextView textErrorDescription =
                                        (TextView) ViewFinder.findChildViewById(this, R.id.text_error_description);
                                if (textErrorDescription != null) {
                                    missingId = R.id.text_error_learn_more;
                                    final TextView textErrorLearnMore =
                                            (TextView) ViewFinder.findChildViewById(this, R.id.text_error_learn_more);
                                    if (textErrorLearnMore != null) {
                                        missingId = R.id.text_waiting_for_downloading;
                                        final TextView textWaitingForDownloading = (TextView) ViewFinder
                                                .findChildViewById(this, R.id.text_waiting_for_downloading);
                                        if (textWaitingForDownloading != null) {
                                            views = new LogEventBuilder(
                                                    this,
                                                    buttonCross,
                                                    clickable,
                                                    highlight,
                                                    layoutDownloading,
                                                    layoutError,
                                                    photoImage,
                                                    textErrorDescription,
                                                    textErrorLearnMore,
                                                    textWaitingForDownloading,
                                                    5
                                            );

                                            // Default colour, used when no attributes are given or
                                            // the colour attribute is absent.
                                            backgroundColor = context.getColor(R.color.background_element);

                                            if (attrs != null) {
                                                // Indexes 0 to 4 below are positions within
                                                // StyleableAttrs.PHOTO_VIEW, and each read falls
                                                // back to the field's current value or constant when
                                                // its attribute is unset.
                                                final TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                                                        attrs,
                                                        StyleableAttrs.PHOTO_VIEW,
                                                        0,
                                                        0
                                                );

                                                try {
                                                    size = typedArray.getInt(
                                                            4,
                                                            DEFAULT_SIZE
                                                    );

                                                    // XML can only request a square tile, so the boolean
                                                    // becomes 1 or 0. Other ratios have to be set later
                                                    // through setSpecificAspectRatio.
                                                    aspectRatio = typedArray.getBoolean(
                                                            3,
                                                            false
                                                    ) ? 1F : 0F;

                                                    hasCorners = typedArray.getBoolean(
                                                            1,
                                                            hasCorners
                                                    );

                                                    hasRemoveButton = typedArray.getBoolean(
                                                            2,
                                                            hasRemoveButton
                                                    );

                                                    backgroundColor = typedArray.getColor(
                                                            0,
                                                            backgroundColor
                                                    );
                                                } finally {
                                                    // Recycled in finally so the TypedArray is released
                                                    // even when a read throws.
                                                    typedArray.recycle();
                                                }
                                            }

                                            // Override mode is always off after construction and
                                            // can only be turned on through its setter.
                                            specialOverrideModeEnabled = false;
                                            // Returning here skips the failure path, which is
                                            // reached only when a lookup fails.
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message includes the resource name of the first child that could not be found.
        MultiRoleSingleton.fail("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
        // If fail returns, throw null raises a NullPointerException, so no instance is ever left
        // with views unassigned.
        throw null;
    }

    /**
     * Builds the Glide transformation: ImageTransformation alone without corners, or followed by
     * RoundedCorners whose radius is chosen by size (0 small, 1 normal, anything else large).
     */
    public static MultiTransformation<Bitmap> createCornerTransformation(Context ctx, int size, boolean hasCorners) {
        if (hasCorners) {
            if (0 == size) {
                return new MultiTransformation<>(
                        new ImageTransformation(),
                        new RoundedCorners(DimensionUtils.getDimensionPx(R.dimen.corner_radius_small, ctx))
                );
            } else if (1 == size) {
                return new MultiTransformation<>(
                        new ImageTransformation(),
                        new RoundedCorners(DimensionUtils.getDimensionPx(R.dimen.corner_radius_normal, ctx))
                );
            } else {
                return new MultiTransformation<>(
                        new ImageTransformation(),
                        new RoundedCorners(DimensionUtils.getDimensionPx(R.dimen.corner_radius_large, ctx))
                );
            }
        } else {
            return new MultiTransformation<>(
                    new ImageTransformation()
            );
        }
    }

    /**
     * Returns a new rectangle filled with backgroundColor. It is rounded with the same
     * size-to-radius mapping as the transformation, but only when hasCorners is set. Callers build
     * a new one for each use.
     */
    public static GradientDrawable createBackground(Context ctx, int size, boolean hasCorners, int backgroundColor) {
        final GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        background.setColor(backgroundColor);

        if (hasCorners) {
            if (0 == size) {
                background.setCornerRadius(DimensionUtils.getDimensionPx(R.dimen.corner_radius_small, ctx));
            } else if (1 == size) {
                background.setCornerRadius(DimensionUtils.getDimensionPx(R.dimen.corner_radius_normal, ctx));
            } else {
                background.setCornerRadius(DimensionUtils.getDimensionPx(R.dimen.corner_radius_large, ctx));
            }
        }

        return background;
    }

    /**
     * Chooses the ripple drawable so its corners match the image: a plain rectangle without
     * corners, otherwise small, normal or large by size, with any unknown size treated as large.
     */
    public static int getBackgroundDrawableRes(int size, boolean hasCorners) {
        if (hasCorners) {
            if (0 == size) {
                return R.drawable.ripple_rectangle_with_corners_small;
            } else if (1 == size) {
                return R.drawable.ripple_rectangle_with_corners_normal;
            } else {
                return R.drawable.ripple_rectangle_with_corners_large;
            }
        } else {
            return R.drawable.ripple_rectangle;
        }
    }

    /**
     * Sets the same margin on all four sides: size 0 gives 0, 1 gives 2dp and 2 gives 4dp. Any
     * other size gives 0 and logs an error.
     */
    public static void setMarginBySize(View view, int size) {
        final Context ctx = view.getContext();
        final int margin;
        if (0 == size) {
            margin = 0;
        } else if (1 == size) {
            margin = ViewUtils.dpToPxInt(2, ctx);
        } else if (2 == size) {
            margin = ViewUtils.dpToPxInt(4, ctx);
        } else {
            margin = 0;
            Logger3.logError("Unknown size detected. Should not happen!");
        }

        // The cast requires the view's parent to supply MarginLayoutParams.
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        layoutParams.rightMargin = margin;
        layoutParams.leftMargin = margin;
        layoutParams.bottomMargin = margin;
        layoutParams.topMargin = margin;

        view.setLayoutParams(layoutParams);
    }

    /**
     * Re-evaluates the whole presentation from the current fields. Every setter calls it, so the
     * order in which setters are called only decides how many times it runs.
     */
    public final void updateView() {
        if (photo != null) {
            // These are 0 until the image has been measured, and that case is what override mode
            // waits for.
            final int imageWidth = ((ImageView) views.sixth).getMeasuredWidth();
            final int imageHeight = ((ImageView) views.sixth).getMeasuredHeight();

            // In special override mode nothing is updated until the image has been measured
            if (specialOverrideModeEnabled && (0 == imageWidth || 0 == imageHeight)) {
                return;
            }

            ((PhotoView) views.root).setBackground(createBackground(getContext(), size, hasCorners, backgroundColor));
            ((PhotoView) views.root).setVisibility(VISIBLE);
            ((View) views.third).setVisibility(GONE);

            // Photo states: 0 available, 1 can be downloaded, 2 unrecoverable
            if (0 == photo.state) {
                // Override mode passes the measured size so Glide decodes exactly that size.
                // Otherwise 0,0 tells loadImage not to override the size at all.
                if (specialOverrideModeEnabled) {
                    loadImage(imageWidth, imageHeight);
                } else {
                    loadImage(0, 0);
                }
            } else if (1 == photo.state) {
                ((PhotoView) views.root).setVisibility(VISIBLE);
                ((ImageView) views.sixth).setVisibility(GONE);
                ((View) views.second).setVisibility(GONE);
                ((LinearLayout) views.fifth).setVisibility(GONE);
                ((LinearLayout) views.fourth).setVisibility(VISIBLE);
                ((TextView) views.ninth).setVisibility(0 == size ? GONE : VISIBLE);
                ((LinearLayout) views.fourth).setOnClickListener(new PhotoViewClickHandler(this, 1));
                ((CircleButton) views.first).setVisibility(GONE);
                ((LinearLayout) views.fourth).setBackground(
                        DrawableLoader.load(
                                PhotoView.getBackgroundDrawableRes(size, hasCorners),
                                getContext()
                        )
                );

                // Sizes 0 and 1 get horizontal padding only; larger sizes also get doubled
                // vertical padding. With small_margin at 8px, the padding is 8, 16, 8, 16.
                final int textMargin = DimensionUtils.getDimensionPx(R.dimen.small_margin, getContext());
                if (0 == size || 1 == size) {
                    ((LinearLayout) views.fourth).setPadding(textMargin, 0, textMargin, 0);
                } else {
                    ((LinearLayout) views.fourth).setPadding(
                            textMargin,
                            textMargin * 2,
                            textMargin,
                            textMargin * 2
                    );
                }
            } else if (2 == photo.state) {
                // Reports the state but still goes through showErrorLayout, which hides the whole
                // view unless errorLayoutPossible is set.
                AppUtils3.recordException(new RuntimeException("Unrecoverable error photo should not be visible to user at all. Suspicious!"));
                showErrorLayout();
            } else {
                // Any state other than 0, 1 or 2 is handled the same way as state 2.
                AppUtils3.recordException(new RuntimeException("Non-existing photo state detected. Should not happen!"));
                showErrorLayout();
            }
        }
    }

    /**
     * Shows the image with its clickable ripple overlay, hides the error and downloading layouts,
     * then starts an asynchronous Glide load. Passing 0 for either dimension leaves the target
     * size to Glide.
     */
    public final void loadImage(final int imageWidth, final int imageHeight) {
        ((PhotoView) views.root).setVisibility(VISIBLE);
        ((ImageView) views.sixth).setVisibility(VISIBLE);
        ((View) views.second).setVisibility(VISIBLE);

        ((LinearLayout) views.fifth).setVisibility(GONE);
        ((LinearLayout) views.fourth).setVisibility(GONE);

        ((View) views.second).setOnClickListener(new PhotoViewClickHandler(this, 0));
        ((View) views.second).setBackground(
                DrawableLoader.load(
                        PhotoView.getBackgroundDrawableRes(size, hasCorners),
                        getContext()
                )
        );

        // The remove button's margin grows with size so it stays clear of the rounded corners.
        if (hasRemoveButton) {
            ((CircleButton) views.first).setVisibility(VISIBLE);
            setMarginBySize((CircleButton) views.first, size);
        } else {
            ((CircleButton) views.first).setVisibility(GONE);
        }

        // Errors are recorded rather than thrown, so a failed load leaves the placeholder in place
        // instead of crashing layout code.
        try {
            if (photo != null) {
                try {
                    // The placeholder and error drawables are the same coloured background, so a
                    // failed load looks the same as one still in progress. Results are reported to
                    // loadListener.
                    RequestBuilder<Drawable> r = Glide.with((ImageView) views.sixth)
                            .load(photo.source)
                            .placeholder(
                                    createBackground(
                                            getContext(),
                                            size,
                                            hasCorners,
                                            backgroundColor
                                    )
                            )
                            .error(
                                    createBackground(
                                            getContext(),
                                            size,
                                            hasCorners,
                                            backgroundColor
                                    )
                            )
                            .transform(
                                    createCornerTransformation(getContext(), size, hasCorners)
                            )
                            .listener(
                                    loadListener
                            );

                    // The override applies only when both dimensions are non-zero. For example,
                    // 0,0 from the non-override path skips it, while 320,240 makes Glide decode at
                    // 320x240.
                    if (imageWidth != 0 && imageHeight != 0) {
                        r = r.override(
                                imageWidth,
                                imageHeight
                        );
                    }

                    // into binds the request to the image view, so a later loadImage on the same
                    // view starts a new request for it.
                    r.into((ImageView) views.sixth);
                } catch (Throwable e) {
                    AppUtils3.recordException(e);
                }
            } else {
                // Only reachable when loadImage is called directly without a photo, because
                // updateView already checks for null.
                AppUtils3.recordException(new RuntimeException("Photo object is null. Should not happen!"));
            }
        } catch (Throwable e) {
            AppUtils3.recordException(e);
        }
    }

    /**
     * When errorLayoutPossible is false the whole tile is hidden. Otherwise the error layout is
     * shown, and both it and the learn-more text open the same handler.
     */
    public final void showErrorLayout() {
        if (errorLayoutPossible) {
            ((PhotoView) views.root).setVisibility(VISIBLE);
            ((ImageView) views.sixth).setVisibility(GONE);
            ((View) views.second).setVisibility(GONE);

            ((LinearLayout) views.fifth).setVisibility(VISIBLE);
            ((LinearLayout) views.fourth).setVisibility(GONE);

            ((LinearLayout) views.fifth).setBackground(
                    DrawableLoader.load(
                            PhotoView.getBackgroundDrawableRes(size, hasCorners),
                            getContext()
                    )
            );

            ((TextView) views.eighth).setTextColor(
                    ((PhotoView) views.root).getContext().getColor(Color.getCurrent().colorRes)
            );

            ((TextView) views.eighth).setOnClickListener(new ErrorLayoutClickHandler(this));
            ((LinearLayout) views.fifth).setOnClickListener(new ErrorLayoutClickHandler(this));

            // Size 0 hides both texts, size 1 shows only the learn-more text, and size 2 shows the
            // learn-more text and the description. Any other size leaves their visibility
            // unchanged.
            if (0 == size) {
                ((TextView) views.eighth).setVisibility(GONE);
                ((TextView) views.seventh).setVisibility(GONE);
            } else if (1 == size) {
                ((TextView) views.eighth).setVisibility(VISIBLE);
                ((TextView) views.seventh).setVisibility(GONE);
            } else if (2 == size) {
                ((TextView) views.eighth).setVisibility(VISIBLE);
                ((TextView) views.seventh).setVisibility(VISIBLE);
            }

            // Uses the same remove-button rule as loadImage, so the button looks the same in the
            // error state.
            if (hasRemoveButton) {
                ((CircleButton) views.first).setVisibility(VISIBLE);
                setMarginBySize((CircleButton) views.first, size);
            } else {
                ((CircleButton) views.first).setVisibility(GONE);
            }

            ((LinearLayout) views.fourth).setBackground(
                    DrawableLoader.load(
                            PhotoView.getBackgroundDrawableRes(size, hasCorners),
                            getContext()
                    )
            );
        } else {
            ((PhotoView) views.root).setVisibility(GONE);
        }
    }

    /**
     * Chooses a height spec from aspectRatio before delegating to RelativeLayout.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final Photo currentPhoto = photo;
        final float desiredAspectRatio = aspectRatio;
        final int desiredSize = size;

        // Square path: it applies unless the tile is large and showing a photo whose state is not
        // 0. The height becomes the width, limited by the height spec; for example, width 300 with
        // AT_MOST 500 gives exactly 300. A height the parent already fixed exactly is kept.
        if (1 == desiredAspectRatio &&
                (2 != desiredSize || currentPhoto == null || 0 == currentPhoto.state)) {
            final int wSize = MeasureSpec.getSize(widthMeasureSpec);
            final int hMode = MeasureSpec.getMode(heightMeasureSpec);
            final int resolvedHeight = MeasureSpec.makeMeasureSpec(
                    View.resolveSize(wSize, heightMeasureSpec), MeasureSpec.EXACTLY
            );

            if (MeasureSpec.EXACTLY != hMode) {
                super.onMeasure(widthMeasureSpec, resolvedHeight);
            } else {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        } else if (0F != desiredAspectRatio) {
            final int wSize = MeasureSpec.getSize(widthMeasureSpec);
            // The height is the width times the ratio, truncated, then limited by the spec. For
            // example, width 400 at ratio 0.75 gives 300, and an AT_MOST limit of 250 would cut it
            // to 250.
            final int resolvedHeight = MeasureSpec.makeMeasureSpec(
                    View.resolveSize((int) (wSize * aspectRatio), heightMeasureSpec), MeasureSpec.EXACTLY
            );

            super.onMeasure(
                    widthMeasureSpec,
                    resolvedHeight
            );
        } else {
            // Ratio 0 means no shape constraint, so both specs pass through unchanged.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (specialOverrideModeEnabled) { // In this case we want to initialize photo after first size calculations
            // Fires only on the first change from 0x0 to a real size, so later resizes do not
            // reload the image.
            if (0 == oldw && 0 == oldh && 0 != w && 0 != h) {
                updateView();
            }
        }
    }

    //region setters

    public void setPhoto(Photo currentPhoto) {
        // updateView runs right away; with a null photo it makes no changes.
        this.photo = currentPhoto;
        updateView();
    }

    public void setPhotoClickListener(PhotoClickListener photoClickListener) {
        // The cross button gets its click handler only here, so it stays without one until this
        // setter runs.
        this.photoClickListener = photoClickListener;

        ((CircleButton) views.first).setOnClickListener(new PhotoViewClickHandler(this, 2));
    }

    public void setPhotoLoadedListener(PhotoLoadedListener photoLoadedListener) {
    }

    /**
     * Expected values are 0, 1 or 2; other values take the fallbacks described for each helper.
     */
    public void setSize(int viewSize) {
        this.size = viewSize;
        updateView();
    }

    public void setHasCorners(boolean hasCorners) {
        this.hasCorners = hasCorners;
        updateView();
    }

    public void setHasRemoveButton(boolean hasRemoveButton) {
        this.hasRemoveButton = hasRemoveButton;
        updateView();
    }

    public void setBackgroundColorCustom(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        updateView();
    }

    /**
     * Controls whether unknown or unrecoverable states show the error layout or hide the view
     * completely.
     */
    public void setErrorLayoutPossible(boolean errorLayoutPossible) {
        this.errorLayoutPossible = errorLayoutPossible;
        updateView();
    }

    /**
     * The new ratio takes effect in the next onMeasure; updateView itself only redraws the
     * content.
     */
    public void setSpecificAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        updateView();
    }

    /**
     * When enabled, updateView does nothing until the image has a measured size, and onSizeChanged
     * then triggers the first real update.
     */
    public void setSpecialOverrideModeEnabled(boolean enabled) {
        this.specialOverrideModeEnabled = enabled;
        updateView();
    }

    //endregion
}
