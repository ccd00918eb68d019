package unnamed;

import com.google.gson.JsonIOException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

/**
 * Creates an empty EnumSet (kind 0) or EnumMap (kind 1) for the enum class that the declared
 * type names as its first type argument.
 */
public final class SpecialCreator implements InstanceFactory {
    public final int kind;
    public final Type type;

    public SpecialCreator(int kind, Type type) {
        this.kind = kind;
        this.type = type;
    }

    @Override
    public final Object createInstance() {
        String what = kind == 0 ? "EnumSet" : "EnumMap";
        if (!(type instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid " + what + " type: " + type);
        }
        Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (!(elementType instanceof Class)) {
            throw new JsonIOException("Invalid " + what + " type: " + type);
        }
        if (kind == 0) {
            return EnumSet.noneOf((Class) elementType);
        }
        return new EnumMap((Class) elementType);
    }
}
