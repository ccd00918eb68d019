package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for the PhotoView library (zoomable ImageView), which no Maven registry serves: an
 * ImageView whose zoom is run by PhotoViewAttacher. Only the members the app calls.
 */
public class PhotoView extends AppCompatImageView {

    public PhotoViewAttacher attacher;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        attacher = new PhotoViewAttacher(this);
    }

    public float getScale() {
        return attacher.getScale();
    }

    public float getMinimumScale() {
        return attacher.minimumScale;
    }

    public float getMaximumScale() {
        return attacher.maximumScale;
    }

    /**
     * Unlike PhotoView, which throws when minimum, medium and maximum are out of order, this stub
     * lowers mediumScale to at most the midpoint of minimum and maximum.
     */
    public void setMaximumScale(float maximumScale) {
        attacher.maximumScale = maximumScale;
        attacher.mediumScale = Math.min(attacher.mediumScale, (attacher.minimumScale + maximumScale) / 2f);
    }

    public void setScale(float scale, float focalX, float focalY, boolean animate) {
        attacher.setScale(scale, focalX, focalY, animate);
    }

    public void setOnDoubleTapListener(GestureDetector.OnDoubleTapListener listener) {
        attacher.setOnDoubleTapListener(listener);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (attacher != null) {
            attacher.update();
        }
    }
}
