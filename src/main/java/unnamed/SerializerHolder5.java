package unnamed;

/**
 * Returns the shared AppConfigSerializer instance, never a new serializer per call.
 */
public final class SerializerHolder5 {
   public final KSerializer serializer() {
      return AppConfigSerializer.INSTANCE;
   }
}
