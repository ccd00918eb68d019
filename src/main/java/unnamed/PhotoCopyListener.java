package unnamed;

import android.net.Uri;

/**
 * Told by AsyncFileTask whether copying a photo to the gallery's file succeeded: on success the
 * saved Uri goes to the media-scan callback, on failure the error does.
 */
public final class PhotoCopyListener implements ResultCallback {
    public final PhotoSaver saver;
    public final MediaScanCallback callback;
    public final Uri uri;

    public PhotoCopyListener(PhotoSaver saver, MediaScanCallback callback, Uri uri) {
        this.saver = saver;
        this.callback = callback;
        this.uri = uri;
    }

    @Override
    public void onSuccess(Object result) {
        callback.onSuccess(uri);
    }

    @Override
    public void onFailure(Object error) {
        callback.onFailure(error);
    }
}
