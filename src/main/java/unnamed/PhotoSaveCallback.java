package unnamed;

import com.bradevan.data.entities.assets.PhotoType;

import java.io.File;
import java.io.IOException;

/**
 * Gets the cropped photo's file once it is written: the photo (named by its checksum, with the
 * original's background flag and type) goes to the follow-up; a failure goes to it as well.
 */
public final class PhotoSaveCallback implements ResultCallback {
    public final PhotoCacheCleaner cacheCleaner;
    public final File file;
    public final ResultCallback onDone;
    public final boolean transparentBackground;
    public final PhotoType photoType;

    public PhotoSaveCallback(PhotoCacheCleaner cacheCleaner, File file, ResultCallback onDone, boolean transparentBackground, PhotoType photoType) {
        this.cacheCleaner = cacheCleaner;
        this.file = file;
        this.onDone = onDone;
        this.transparentBackground = transparentBackground;
        this.photoType = photoType;
    }

    @Override
    public void onSuccess(Object result) {
        try {
            String checksum = PhotoRepository.checksumOf(file);
            onDone.onSuccess(new Photo(file, checksum, transparentBackground, photoType));
        } catch (IOException e) {
            onDone.onFailure(e.getMessage());
        }
    }

    @Override
    public void onFailure(Object error) {
        onDone.onFailure(String.valueOf(error));
    }
}
