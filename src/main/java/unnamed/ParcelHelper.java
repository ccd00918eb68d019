package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** Parcel and theme helpers: binder arguments, wrapped values and theme colours of dialogs. */
public final class ParcelHelper {

    private ParcelHelper() {
    }

    /** Writes the binder of an AIDL interface (or a plain binder, or null) into the parcel. */
    public static void writeInterface(Parcel data, Object stub) {
        if (stub == null) {
            data.writeStrongBinder(null);
        } else if (stub instanceof IInterface) {
            data.writeStrongBinder(((IInterface) stub).asBinder());
        } else {
            data.writeStrongBinder((IBinder) stub);
        }
    }

    /** The value inside a parcelable written by ParcelUtils.wrap. */
    public static Object unwrap(Parcelable parcelable) {
        return ParcelUtils.unwrap(parcelable);
    }

    /** The theme's colour for the attribute, or fallback when the theme has none. */
    public static int resolveColor(int attr, int fallback, Context context) {
        final TypedArray values = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            return values.getColor(0, fallback);
        } finally {
            values.recycle();
        }
    }

    /** The theme's drawable for the attribute, or null. */
    public static Drawable resolveDrawable(int attr, Context context) {
        final TypedArray values = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            return values.getDrawable(0);
        } finally {
            values.recycle();
        }
    }

    /** True for colours dark enough to need light text on them (perceived darkness of at least half). */
    public static boolean isColorDark(int color) {
        final double darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return darkness >= 0.5;
    }

    /** The colour with its alpha multiplied by factor. */
    public static int adjustAlpha(int color, float factor) {
        return Color.argb(Math.round(Color.alpha(color) * factor), Color.red(color), Color.green(color), Color.blue(color));
    }
}
