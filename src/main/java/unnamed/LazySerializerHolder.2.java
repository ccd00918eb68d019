package unnamed;

public final class LazySerializerHolder implements Constants {
  public static final LazySerializerHolder INSTANCE = new LazySerializerHolder();
  /**
   * Resolved on the first serializer() call; later calls return the held value.
   */
  public static final LazyValue serializerLazy = DateTimeFormatUtils.lazy(
      LazyMode.PUBLICATION, LocalDescriptors.SERIALIZER_FACTORY);

  public final KSerializer serializer() {
    return (KSerializer) serializerLazy.getValue();
  }
}
