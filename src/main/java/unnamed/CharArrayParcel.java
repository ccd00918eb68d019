package unnamed;

/**
 * Parceler's wrapper of a char array. DEFAULT_POLICY writes the length (-1 for a null array) and
 * then the chars; CREATOR reads them back in the same order.
 */
public final class CharArrayParcel extends ParcelWrapper {
    public static final MultiModeHelper DEFAULT_POLICY = new MultiModeHelper(0);
    public static final CharArrayParcelCreator CREATOR = new CharArrayParcelCreator();

    public CharArrayParcel(char[] value, ParcelSerializer policy) {
        super(value, policy);
    }
}
