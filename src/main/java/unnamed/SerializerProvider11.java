/*
 * Wraps an element serializer in a ComponentOverrideSerializer; a null argument throws
 * NullPointerException through getClass.
 */
package unnamed;

public final class SerializerProvider11 {
    public final <T0> KSerializer serializer(KSerializer elementSerializer) {
        elementSerializer.getClass();
        return new ComponentOverrideSerializer(elementSerializer);
    }
}
