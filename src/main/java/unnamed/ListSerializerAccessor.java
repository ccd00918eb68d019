package unnamed;

public final class ListSerializerAccessor {
   public final TypeSerializer serializer() {
      // Always returns the shared ListEntrySerializer.INSTANCE, not a new object.
      return ListEntrySerializer.INSTANCE;
   }
}
