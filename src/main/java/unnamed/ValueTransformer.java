package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Contract for a transformer that scales floats, reports readiness and transforms with a
 * RenderContext, a function and a ContinuationImpl. isValid and isCacheable default to true.
 */
public interface ValueTransformer {
    float scale(float a);

    boolean isReady();

    Object transform(RenderContext context, ObjectPairFunction function, ContinuationImpl continuation);

    default boolean isValid() {
        return true;
    }

    default boolean isCacheable() {
        return true;
    }
}
