package unnamed;

import kotlinx.serialization.KSerializer;

/** A kotlinx.serialization serializer of the generated kind (the decompiled code names it so). */
public interface TypeSerializer<T> extends KSerializer<T> {
}
