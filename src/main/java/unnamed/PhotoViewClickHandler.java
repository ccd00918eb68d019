package unnamed;

import android.view.View;

import com.bradevan.view.photos.PhotoView;

/**
 * Clicks inside a PhotoView: kind 0 the shown photo (full screen), kind 1 the placeholder of a
 * photo that is not on this device (pick it again), kind 2 the remove button.
 */
public final class PhotoViewClickHandler implements View.OnClickListener {
    public final PhotoView view;
    public final int kind;

    public PhotoViewClickHandler(PhotoView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View clicked) {
        final PhotoClickListener listener = view.photoClickListener;
        if (listener == null) {
            return;
        }
        switch (kind) {
            case 0:
                if (view.photo != null) {
                    listener.onPhotoFullScreenClicked(view.photo);
                }
                return;
            case 1:
                listener.onPhotoEditClicked();
                return;
            default:
                listener.onPhotoDeleteClicked();
        }
    }
}
