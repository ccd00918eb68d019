/*
 * Hands out the single shared PayloadSerializer instance on every call.
 */
package unnamed;

public final class SerializerProvider9 {

  public final KSerializer serializer() {
    return PayloadSerializer.INSTANCE;
  }
}
