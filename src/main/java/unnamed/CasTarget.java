package unnamed;

/** An object whose field is updated by compare-and-set (DateDialogs.compareAndSetLoop). */
public interface CasTarget {
}
