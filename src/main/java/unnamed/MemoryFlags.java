package unnamed;

public abstract class MemoryFlags {
    public static final int DEFAULT_FLAGS;

    static {
        // Defaults to no flags set.
        DEFAULT_FLAGS = 0;
        // reading the field makes sure MemoryConstants is initialized
        int noFlags = MemoryConstants.NO_FLAGS;
    }
}
