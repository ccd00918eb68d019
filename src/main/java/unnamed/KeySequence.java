package unnamed;

/** A sequence of keys (the code points of an emoji). */
public interface KeySequence {
    int keyAt(int index);
}
