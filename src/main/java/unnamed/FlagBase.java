package unnamed;

public abstract class FlagBase extends FlagSupport implements Flagged {
    public static final int FLAG_NONE = 0;

    /**
     * Every subclass starts with no flags set (FLAG_NONE, 0).
     */
    protected FlagBase() {
        super(FLAG_NONE);
    }
}
