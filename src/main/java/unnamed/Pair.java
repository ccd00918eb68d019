package unnamed;

/** Two values (first, second), e.g. a width and a height or two listeners. */
public class Pair<A, B> extends ValuePair<A, B> {
    public Pair(A first, B second) {
        super(first, second);
    }
}
