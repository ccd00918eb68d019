package unnamed;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.Parcels;

import java.lang.reflect.Constructor;

/**
 * Puts @Parcel model objects into Bundles and Intents and takes them out again. An object whose
 * class has a generated NAME$$Parcelable is wrapped in it; anything else (lists, maps, boxed
 * values) goes through Parceler's own converters.
 */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    public static Parcelable wrap(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof Parcelable) {
            return (Parcelable) value;
        }
        for (Class type = value.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Class wrapper = Class.forName(type.getName() + "$$Parcelable", true, type.getClassLoader());
                Constructor constructor = wrapper.getConstructor(type);
                return (Parcelable) constructor.newInstance(value);
            } catch (ClassNotFoundException | NoSuchMethodException e) {
                // not generated for this class: try the superclass, then Parceler's converters
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Unable to wrap " + value.getClass().getName(), e);
            }
        }
        return Parcels.wrap(value);
    }

    public static Object unwrap(Parcelable parcelable) {
        if (parcelable == null) {
            return null;
        }
        if (parcelable instanceof ParcelHolder) {
            return ((ParcelHolder) parcelable).getParcel();
        }
        if (parcelable instanceof ParcelWrapper) {
            return ((ParcelWrapper) parcelable).getParcel();
        }
        // a Parcelable that was put in as it is
        return parcelable;
    }

    public static Parcelable toParcelable(Object value) {
        return wrap(value);
    }

    public static Parcelable serialize(Object value) {
        return wrap(value);
    }

    public static Object fromParcelable(Parcelable parcelable) {
        return unwrap(parcelable);
    }

    /** Like unwrap, for extras that must be present. */
    public static Object requireValue(Parcelable parcelable) {
        if (parcelable == null) {
            throw new NullPointerException("Parcelable extra is missing");
        }
        return unwrap(parcelable);
    }
}
