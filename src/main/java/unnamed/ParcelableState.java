/*
 * Passes its bundle and serializer unchanged to ParcelWrapper and exposes shared static creator
 * and marker objects.
 */
package unnamed;

public final class ParcelableState extends ParcelWrapper {
  public static final TypeMarker DEFAULT_OPTIONS = new TypeMarker(8);
  public static final SavedStateCreator2 CREATOR = new SavedStateCreator2();

  public ParcelableState(Object bundle, ParcelSerializer serializer) {
    super(bundle, serializer);
  }
}
