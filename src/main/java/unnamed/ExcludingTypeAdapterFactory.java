/*
 * Type-adapter factory that decides for each requested class whether to skip serialization,
 * deserialization or both, and returns an adapter only when at least one direction is skipped. A
 * non-enum class that is non-static and also anonymous or local is excluded from deserialization.
 * The exclusion list for the requested direction is then checked, and any entry in it makes the
 * check throw. DEFAULT is a shared instance whose two lists are empty.
 */
package unnamed;

import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ExcludingTypeAdapterFactory implements cs6, Cloneable {
    public static final ExcludingTypeAdapterFactory DEFAULT = new ExcludingTypeAdapterFactory();
    public final List serializationExclusions = Collections.EMPTY_LIST;
    public final List deserializationExclusions = serializationExclusions;

    @Override
    public final bs6 a(fo2 context, kt6 type) {
        Class rawType = type.a;

        boolean skipSerialize = isExcluded(rawType, true);
        boolean skipDeserialize = isExcluded(rawType, false);

        if (skipSerialize || skipDeserialize) {
            return new n02(this, skipDeserialize, skipSerialize, context, type);
        }

        // Returning null declines the type, so neither direction is excluded by this factory.
        return null;
    }

    public final boolean isExcluded(Class clazz, boolean skipSerialize) {
        // The anonymous and local class test runs only for the deserialization direction, and
        // enums skip it.
        if (!skipSerialize && !Enum.class.isAssignableFrom(clazz)) {
            tc6 intrinsics = GsonReflectionHelper.a;
            if (!Modifier.isStatic(clazz.getModifiers()) && (clazz.isAnonymousClass() || clazz.isLocalClass())) {
                // Anonymous and non-static local classes cannot be deserialized
                return true;
            }
        }

        // Any configured exclusion entry is rejected
        for (Iterator iter = (skipSerialize ? serializationExclusions : deserializationExclusions).iterator(); iter.hasNext();) {
            throw ErrorHelpers.fromIterator(iter);
        }
        return false;
    }

    @Override
    public final Object clone() {
        try {
            return (ExcludingTypeAdapterFactory) super.clone();
        } catch (CloneNotSupportedException e) {
            // Object.clone cannot throw here because the class implements Cloneable, so this
            // branch is not reached in practice.
            ModeSwitcher.failAssertion(e);
            return null;
        }
    }
}
