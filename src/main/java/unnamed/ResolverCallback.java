/*
 * Resolver contract adding a keyed resolve call and an isEnabled check that takes a Kotlin
 * Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ResolverCallback extends BaseResolver {
    public Object resolve(ResolveKey cacheKey, ObjectPairFunction queryCallback, TypedElement resourceProvider);

    public Boolean isEnabled(Continuation backgroundThreadExecutor);
}
