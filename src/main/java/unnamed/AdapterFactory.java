package unnamed;

public interface AdapterFactory {
   /**
    * Builds an adapter for the given type key, using the supplied gson context.
    */
   Adapter create(final GsonContext gson, final TypeKey typeToken);
}
