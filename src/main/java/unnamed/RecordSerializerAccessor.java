/*
 * Returns the shared RecordSerializer instance as the TypeSerializer for this type.
 */
package unnamed;

public final class RecordSerializerAccessor {
   public final TypeSerializer serializer() {
      return RecordSerializer.INSTANCE;
   }
}
