package unnamed;

/** Gives the current value of some state (e.g. the stored subscription state). */
public interface StateSource {
    Object current();
}
