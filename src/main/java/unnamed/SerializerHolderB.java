/*
 * Returns OverflowStackComponent.OVERFLOW as its KSerializer on every call.
 */
package unnamed;


public final class SerializerHolderB {
    public final KSerializer serializer() {
        return OverflowStackComponent.OVERFLOW;
    }
}
