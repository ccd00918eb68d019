package unnamed;

public final class ParcelableState extends ParcelWrapper {
  public static final ParcelOptions DEFAULT_OPTIONS = new ParcelOptions(8);
  public static final ParcelableStateCreator CREATOR = new ParcelableStateCreator();

  public ParcelableState(Object bundle, ParcelSerializer serializer) {
    super(bundle, serializer);
  }
}
