package unnamed;

/** Something that can be released once it is no longer needed. */
public interface DisposeHandle {
    void dispose();
}
