package unnamed;

/** Checks the names of the blob files a StateHolder stores in its directory. */
public final class FileNames {
    public static final FileNames INSTANCE = new FileNames();

    private FileNames() {
    }

    /** A plain file name: not empty, no directory part, not "." or "..". */
    public boolean isValid(String name) {
        return !name.isEmpty() && !name.equals(".") && !name.equals("..")
                && name.indexOf('/') < 0 && name.indexOf('\\') < 0 && name.indexOf('\0') < 0;
    }
}
