package unnamed;

import android.widget.ImageView;

import com.github.chrisbanes.photoview.PhotoViewAttacher;

/**
 * The bundled photo view's zoom engine under the app's name; its double tap is PhotoTapListener's
 * three-step cycle.
 */
public final class ZoomAttacher extends PhotoViewAttacher {

    public ZoomAttacher(ImageView imageView) {
        super(imageView);
        setOnDoubleTapListener(new PhotoTapListener(1, this));
    }
}
