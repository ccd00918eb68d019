package unnamed;

/** A value that can be given as a fallback (wrapped at most once). */
public interface l72 {
}
