/*
 * Kotlin property reference for synthetic Java properties that also serves as an ExtendedCallback
 * and a two-argument function. getReflected returns the reference itself, and combine runs the
 * reflection check before doing anything else.
 */
package unnamed;

public final class SyntheticJavaPropertyReference extends PropertyReferenceBase implements ExtendedCallback, ObjectPairFunction {
    @Override
    public final ReflectedProperty getReflected() {
        return this;
    }

    @Override
    public final Object combine(Object p1, Object p2) {
        checkReflectionAvailable();
        throw null;
    }

    /**
     * A non-synthetic reference computes its reflected form. Getting this same object back means
     * no reflection implementation is loaded, which raises the error. Otherwise the check repeats
     * on the reflected object, which is cast to this class. Synthetic references are always
     * rejected.
     */
    public final void checkReflectionAvailable() {
        if (!isSynthetic) {
            ReflectedProperty reflected = computeReflected();
            if (reflected == this) {
                throw new WrappedError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
            }
            ((SyntheticJavaPropertyReference) (ExtendedCallback) reflected).checkReflectionAvailable();
        } else {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
        }
    }

    public SyntheticJavaPropertyReference(Object obj, Class cls, String name, String signature, int i) {
        super(obj, cls, name, signature, i);
    }
}
