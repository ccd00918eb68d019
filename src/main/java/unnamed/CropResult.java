/*
 * Immutable, parcelable result of a crop: source and output Uris, an optional error, the crop
 * points and rectangles, rotation and sample size.
 */
package unnamed;

import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class CropResult implements Parcelable {
   /**
    * Parcels are read back through this creator, which must consume fields in the same order
    * writeToParcel writes them.
    */
   public static final Parcelable.Creator<CropResult> CREATOR = new ParcelCreator3(12);
   public final float[] cropPoints;
   public final Rect cropRect;
   public final Exception error;
   public final Uri croppedUri;
   public final Uri originalUri;
   public final int rotation;
   public final int sampleSize;
   public final Rect wholeImageRect;

   public CropResult(Uri originalUri, Uri croppedUri, Exception error, float[] cropPoints, Rect cropRect, Rect wholeImageRect, int rotation, int sampleSize) {
      this.originalUri = originalUri;
      this.croppedUri = croppedUri;
      this.error = error;
      this.cropPoints = cropPoints;
      this.cropRect = cropRect;
      this.wholeImageRect = wholeImageRect;
      this.rotation = rotation;
      this.sampleSize = sampleSize;
   }

   @Override
   public final int describeContents() {
      // Zero declares that the contents hold no file descriptors.
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      dest.writeParcelable(this.originalUri, flags);
      dest.writeParcelable(this.croppedUri, flags);
      // The error is written as a Serializable, so it and its causes must be serializable to
      // survive the parcel.
      dest.writeSerializable(this.error);
      dest.writeFloatArray(this.cropPoints);
      dest.writeParcelable(this.cropRect, flags);
      dest.writeParcelable(this.wholeImageRect, flags);
      dest.writeInt(this.rotation);
      dest.writeInt(this.sampleSize);
   }
}
