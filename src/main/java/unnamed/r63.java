package unnamed;

/** A suspended caller waiting for a result (a Kotlin continuation). */
public interface r63 {
    void resumeWith(Object result);
}
