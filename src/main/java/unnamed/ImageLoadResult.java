package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

/** The result of loading a bitmap from a URI. */
public final class ImageLoadResult {

    /** The URI that the image was loaded from. */
    public final Uri uri;

    /** The loaded bitmap, may be null. */
    public final Bitmap bitmap;

    /** The sample size used to load the image. */
    public final int loadSampleSize;

    /** The rotation of the loaded bitmap, in degrees. */
    public final int degreesRotated;

    /** Whether the image was flipped horizontally. */
    public final boolean flipHorizontally;

    /** Whether the image was flipped vertically. */
    public final boolean flipVertically;

    /** The error that occurred while loading, if any. */
    public final Exception error;

    public ImageLoadResult(
            Uri uri,
            Bitmap bitmap,
            int loadSampleSize,
            int degreesRotated,
            boolean flipHorizontally,
            boolean flipVertically,
            Exception error) {
        this.uri = uri;
        this.bitmap = bitmap;
        this.loadSampleSize = loadSampleSize;
        this.degreesRotated = degreesRotated;
        this.flipHorizontally = flipHorizontally;
        this.flipVertically = flipVertically;
        this.error = error;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        if (obj instanceof ImageLoadResult)
        {
            ImageLoadResult other = (ImageLoadResult) obj;
            return uri.equals(other.uri) &&
                    Objects2.areEqual(bitmap, other.bitmap) &&
                    loadSampleSize == other.loadSampleSize &&
                    degreesRotated == other.degreesRotated &&
                    flipHorizontally == other.flipHorizontally &&
                    flipVertically == other.flipVertically &&
                    Objects2.areEqual(error, other.error);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = uri.hashCode() * 31;
        result = (result + (bitmap == null ? 0 : bitmap.hashCode())) * 31;
        result = (result + loadSampleSize) * 31;
        result = (result + degreesRotated) * 31;
        result = HashUtils.addBooleanHash(result, 31, flipHorizontally);
        result = HashUtils.addBooleanHash(result, 31, flipVertically);
        result = result + (error == null ? 0 : error.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Result(uri=" + uri + ", bitmap=" + bitmap + ", loadSampleSize=" + loadSampleSize + ", degreesRotated=" + degreesRotated + ", flipHorizontally=" + flipHorizontally + ", flipVertically=" + flipVertically + ", error=" + error + ')';
    }


}
