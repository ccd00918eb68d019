package unnamed;

/**
 * Parceler's wrapper of a TreeMap. ParcelableMapSerializer (kind 2) writes it and reads it back
 * into a TreeMap; CREATOR uses the same converter.
 */
public final class ParcelableMap extends ParcelWrapper {
    public static final ParcelableMapSerializer DEFAULT = new ParcelableMapSerializer(2);
    public static final ParcelableMapCreator CREATOR = new ParcelableMapCreator();

    public ParcelableMap(Object value, ParcelSerializer converter) {
        super(value, converter);
    }
}
