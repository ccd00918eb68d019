package unnamed;

/** The configuration of a name input: its maximum length. */
public final class NameInputConfig {
    public static final NameInputConfig EMPTY = new NameInputConfig();

    public int maxLength;
}
