package unnamed;

/** Frees memory when asked. */
public interface MemoryTrimmable {
    void trim(int level);

    void clear();
}
