/*
 * Holds a serializer built by a factory on first use; serializer() returns that same cached
 * instance on every later call.
 */
package unnamed;

public final class LazySerializerObject implements Constants {
  public static final LazySerializerObject INSTANCE = new LazySerializerObject();
  public static final LazyValue serializerLazy = DateTimeFormatUtils.lazy(
      LazyMode.PUBLICATION, LocalDescriptors.SERIALIZER_FACTORY);

  public final KSerializer serializer() {
    return (KSerializer) serializerLazy.getValue();
  }
}
