/*
 * Returns the shared ItemSerializer instance as the TypeSerializer for this type.
 */
package unnamed;

public final class ItemSerializerAccessor {
   public final TypeSerializer serializer() {
      return ItemSerializer.INSTANCE;
   }
}
