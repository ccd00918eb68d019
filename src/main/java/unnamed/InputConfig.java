package unnamed;

/** The configuration of a text input: its maximum length. */
public final class InputConfig {
    public static final InputConfig EMPTY = new InputConfig();

    public int maxLength;
}
