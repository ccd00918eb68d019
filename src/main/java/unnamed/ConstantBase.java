package unnamed;

import android.util.Log;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

/** Helpers of reflected types, and of failures caught in callbacks. */
public final class ConstantBase {
    private ConstantBase() {
    }

    /** Fatal VM errors are rethrown; any other failure is logged. */
    public static void logThrowable(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
        Log.w("Callback", "Failure in callback", t);
    }

    public static String typeToString(Type type) {
        return type instanceof Class ? ((Class) type).getName() : type.toString();
    }

    /** A type argument must not be a primitive. */
    public static void validateType(Type type) {
        if (type instanceof Class && ((Class) type).isPrimitive()) {
            throw new IllegalArgumentException("Primitive types are not allowed as type arguments: " + type);
        }
    }

    /** Two parameterized types are equal when owner, raw type and arguments are. */
    public static boolean typesEqual(ParameterizedType a, ParameterizedType b) {
        return Objects.equals(a.getOwnerType(), b.getOwnerType())
                && a.getRawType().equals(b.getRawType())
                && Arrays.equals(a.getActualTypeArguments(), b.getActualTypeArguments());
    }
}
