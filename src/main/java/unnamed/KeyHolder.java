package unnamed;

/**
 * A small keyed marker object (its kind tells uses apart), and WorkManager's logger: one shared
 * instance and the tag format "WM-" + name, at most 23 characters as Android log tags allow.
 */
public final class KeyHolder {
    private static final int MAX_TAG_LENGTH = 23;
    private static final String TAG_PREFIX = "WM-";

    /** The logger. */
    public static final KeyHolder INSTANCE = new KeyHolder(0);
    /** Policy of state values that are equal when their values are equal. */
    public static final KeyHolder EQUALITY_POLICY = new KeyHolder(2);
    /** Marks a value shared between several holders. */
    public static final Object SHARED = new KeyHolder(3);
    /** The default mutation policy of a state: structural equality (equals, nulls equal). */
    public static final Matcher2 DEFAULT_MATCHER = (a, b) -> Objects2.areEqual(a, b);

    public final int kind;

    public KeyHolder(int kind) {
        this.kind = kind;
    }

    public static KeyHolder getInstance() {
        return INSTANCE;
    }

    public static KeyHolder instance() {
        return INSTANCE;
    }

    public static KeyHolder get() {
        return INSTANCE;
    }

    /** "WM-" + name, cut to 23 characters. */
    public static String tagWithPrefix(String name) {
        final StringBuilder tag = new StringBuilder(MAX_TAG_LENGTH);
        tag.append(TAG_PREFIX);
        if (name.length() >= MAX_TAG_LENGTH - TAG_PREFIX.length()) {
            tag.append(name, 0, MAX_TAG_LENGTH - TAG_PREFIX.length());
        } else {
            tag.append(name);
        }
        return tag.toString();
    }

    public static String makeTag(String name) {
        return tagWithPrefix(name);
    }

    public static String createTag(String name) {
        return tagWithPrefix(name);
    }

    public static String tag(String name) {
        return tagWithPrefix(name);
    }
}
