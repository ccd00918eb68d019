package unnamed;

/** A sequence that can drop its first n elements or keep only its first n. */
public interface SliceableSequence {
    ElementSequence skip(int n);

    ElementSequence limit(int n);
}
