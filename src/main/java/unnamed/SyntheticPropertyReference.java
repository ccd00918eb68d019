/*
 * Kotlin property reference with no receiver whose transform never returns normally. transform
 * calls invokeReflection, which refuses synthetic Java properties, throws
 * KotlinReflectionNotSupportedError when no reflection implementation resolves the reference, and
 * otherwise recurses into the resolved reference. transform then ends with throw null.
 */
package unnamed;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.jvm.internal.CallableReference;

public final class SyntheticPropertyReference extends PropertyReferenceBase implements ExtendedCallback, Transformer4 {
    public SyntheticPropertyReference(Class owner, String name, String signature) {
        super(CallableReference.NO_RECEIVER, owner, name, signature, 1);
    }

    @Override
    public final ReflectedProperty getReflected() {
        // This only null-checks the shared reflection object, then returns the reference itself.
        ReflectionHolder.REFLECTION.getClass();
        return this;
    }

    @Override
    public final Object transform(Object obj) {
        this.invokeReflection();
        throw null;
    }

    public final void invokeReflection() {
        if (!this.isSynthetic) {
            ReflectedProperty callable = this.computeReflected();
            // computeReflected handing back this same object means nothing resolved the reference.
            if (callable == this) {
                throw new KotlinReflectionNotSupportedError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
            } else {
                ((SyntheticPropertyReference)((ExtendedCallback)callable)).invokeReflection();
            }
        } else {
            DynamicSetting.throwUnsupportedWithMessage("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
        }
    }
}
