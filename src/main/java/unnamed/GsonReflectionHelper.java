package unnamed;

import com.google.gson.internal.reflect.ReflectionHelper;

import java.lang.reflect.Constructor;

/** Gson's reflection helper under the short name the bundled callers use. */
public final class GsonReflectionHelper {
    /** Gson's record helper slot; the callers only read it before reflecting on a class. */
    public static final tc6 a = null;

    private GsonReflectionHelper() {
    }

    /** The constructor as "Type(ParamType, ...)" for error messages. */
    public static String b(Constructor constructor) {
        return ReflectionHelper.constructorToString(constructor);
    }
}
