/*
 * Declares the callbacks an image load reports to its target, from start through ready, failed or
 * cleared, plus accessors for the request and the current resource.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface ImageTarget extends LifecycleCallback {
    void onLoadFailed(Drawable drawable);

    void setRequest(ResourceCallback resourceCallback);

    void clearRequest(ResourceCallback resourceCallback);

    void setResource(Animation2 animation2);

    void onLoadStarted(Drawable drawable);

    void onResourceReady(Object obj, Transition transition);

    Animation2 getResource();

    void onLoadCleared(Drawable drawable);

    /** The image view the target shows images in. */
    android.widget.ImageView getImageView();
}
