package unnamed;

/**
 * Returns the shared AppConfigSerializerImpl instance, never a new serializer per call.
 */
public final class SerializerHolder5 {
   public final KSerializer serializer() {
      return AppConfigSerializerImpl.INSTANCE;
   }
}
