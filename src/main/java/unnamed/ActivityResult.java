/*
 * Holds an activity's result code and its optional Intent, and writes them into a Parcel in a
 * fixed order: the int code, then an int presence flag (1 or 0), then the Intent's own parcel form
 * only when present. toString names -1 as RESULT_OK and 0 as RESULT_CANCELED, and shows any other
 * code as its number.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {

   /**
    * Android's Parcelable contract looks up this public static CREATOR field when it rebuilds an
    * ActivityResult from a parcel.
    */
   public static final Creator<ActivityResult> CREATOR = new ParcelCreator3(1);

   public final int resultCode;
   public final Intent data;

   public ActivityResult(Intent intent, int resultCode) {
      this.resultCode = resultCode;
      this.data = intent;
   }


   public final int describeContents() {
      return 0;
   }

   public final String toString() {
      String str;
      StringBuilder stringBuilder = new StringBuilder("ActivityResult{resultCode=");
      int result = this.resultCode;
      // Example: code 5 with no Intent renders as "ActivityResult{resultCode=5, data=null}".
      if (result != -1) {
         str = (result != 0) ? String.valueOf(result) : "RESULT_CANCELED";
      } else {
         str = "RESULT_OK";
      }
      stringBuilder.append(str);
      stringBuilder.append(", data=");
      stringBuilder.append(this.data);
      stringBuilder.append('}');
      return stringBuilder.toString();
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      // A null parcel throws NullPointerException here, before anything is written.
      parcel.getClass();
      parcel.writeInt(this.resultCode);
      Intent intent = this.data;
      // The flag must come before the Intent so a reader knows whether Intent data follows.
      parcel.writeInt(intent == null ? 0 : 1);
      if (intent != null) {
         intent.writeToParcel(parcel, flags);
      }
   }
}
