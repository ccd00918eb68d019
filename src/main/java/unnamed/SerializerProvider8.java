/*
 * Returns the single SessionInfoSerializer instance on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider8 {
    public final KSerializer serializer() {
        return SessionInfoSerializer.INSTANCE;
    }
}
