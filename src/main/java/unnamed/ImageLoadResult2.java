/*
 * Bundles the outcome of loading an image (bitmap, source uri, error and sample size) as an
 * immutable value. It has field-by-field equality, a matching hash and a readable string, and any
 * of the three object fields may be null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

public final class ImageLoadResult2 {
    public final Bitmap bitmap;
    public final Uri uri;
    public final Exception error;
    public final int sampleSize;

    public ImageLoadResult2(Bitmap bitmap, Uri uri, Exception exception, int n) {
        this.bitmap = bitmap;
        this.uri = uri;
        this.error = exception;
        this.sampleSize = n;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ImageLoadResult2)) {
            return false;
        }
        ImageLoadResult2 other = (ImageLoadResult2)object;
        // Objects2.areEqual compares each object field in turn, and the first mismatch ends the
        // check.
        if (!Objects2.areEqual(this.bitmap, other.bitmap)) {
            return false;
        }
        if (!Objects2.areEqual(this.uri, other.uri)) {
            return false;
        }
        if (!Objects2.areEqual(this.error, other.error)) {
            return false;
        }
        return this.sampleSize == other.sampleSize;
    }

    @Override
    public final int hashCode() {
        int n = 0;
        Bitmap bitmap = this.bitmap;
        int n2 = bitmap == null ? 0 : bitmap.hashCode();
        Uri uri = this.uri;
        int n3 = uri == null ? 0 : uri.hashCode();
        Exception exception = this.error;
        if (exception != null) {
            n = exception.hashCode();
        }
        // Null fields hash as 0, so with bitmap, uri and error all null and sampleSize 4 the
        // result is ((0*31+0)*31+0)*31+4 = 4.
        return Integer.hashCode(this.sampleSize) + ((n2 * 31 + n3) * 31 + n) * 31;
    }

    @Override
    public final String toString() {
        return "Result(bitmap=" + this.bitmap + ", uri=" + this.uri + ", error=" + this.error + ", sampleSize=" + this.sampleSize + ")";
    }
}
