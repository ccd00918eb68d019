package unnamed;

/** One string read from a parcel by ParcelCreator6. */
public final class ParcelableText {
    public String value;
}
