package unnamed;

/** One element of a pair handed to a PairCallback. */
public interface PairElement {
}
