/*
 * Returns DurationUnit's lazily held serializer, cast to KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class LazySerializerHolder {
    public final KSerializer serializer() {
        return (KSerializer) DurationUnit.serializer().getValue();
    }
}
